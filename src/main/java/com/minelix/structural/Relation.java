package com.minelix.structural;

/**
 * A relation of RD_GLOBAL: the elements of ElmtTypeTagSource whose ColumnSource field equals the
 * ColumnTarget field of an element of ElmtTypeTagTarget.
 */
public class Relation {
	public String Tag;
	public String Name;
	public int Type;
	public String ElmtTypeTagSource;
	public String ColumnSource;
	public String ElmtTypeTagTarget;
	public String ColumnTarget;
}
