package com.minelix.structural;

/**
 * How one item (DataRequest = a field Tag, or TYPE::TAG::RELATION) shows in a report.
 */
public class ItemFormat {
	public String Tag;
	public String LabelToken;
	public int LabelHeight;
	public int LabelWidth;
	public int ValueHeight;
	public int ValueWidth;
	public int Column;
	public String BackColor;
	public String TextColor;
	public int Gravity;
	public String Formula;
	public String Image;
}
