/*
 * One search field, as listed by an element type and by the default menu's specific searches.
 */
package com.minelix.structural;

public class SearchField {
	public String ElmtType;
	public String Attribute;
	public String Condition;
	public String Direction;
}
