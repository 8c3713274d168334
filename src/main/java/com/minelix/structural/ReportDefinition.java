package com.minelix.structural;

import java.util.List;

/**
 * A report of an element type, read from its RF_ row by StructuralReport.
 */
public class ReportDefinition {
	public String Label;
	public String Tag;
	public String BackImg;
	public Boolean Editable;
	public List<SectionDefinition> lSD;
}
