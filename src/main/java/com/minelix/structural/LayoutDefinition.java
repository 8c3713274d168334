package com.minelix.structural;

import java.util.List;

public class LayoutDefinition {
	public String Orientation;
	public int idPosition;
	public List<ItemFormat> lDV;
}
