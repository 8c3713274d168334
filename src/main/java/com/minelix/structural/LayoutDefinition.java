package com.minelix.structural;

import java.util.LinkedList;
import java.util.List;

public class LayoutDefinition {
	public String Orientation;
	public int idPosition;
	// a new layout (a section added in the report designer) starts with no item
	public List<ItemFormat> lDV = new LinkedList<ItemFormat>();
}
