package com.minelix.structural;

/**
 * How one item shows in a row of a list.
 */
public class ListItemFormat {
	public String Tag;
	public int LabelHeight;
	public int LabelWidth;
	public int ValueHeight;
	public int ValueWidth;
	public int Row;
	public int Column;
	public int TextSize;
	public int Gravity;
	public int Width;
}
