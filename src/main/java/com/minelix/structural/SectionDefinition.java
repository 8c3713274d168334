package com.minelix.structural;

import java.util.List;

/**
 * A section of a report: Type "0" shows the element's own items, "1" a list of related elements,
 * "3" a related element by its report.
 */
public class SectionDefinition {
	public String Label;
	public String Type = "0";
	public Boolean AutoOpen = false;
	public Boolean AddNew = false;
	public Boolean AddExisting = false;
	public String ListFormatTag;
	public String ReportTag;
	public int idPosition;
	public List<LayoutDefinition> lLD;
}
