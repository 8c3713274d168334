package com.minelix.structural;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of an element type (LF_ row). Type "0" opens the element's report on a pick, "1" the
 * elements related through Direction.
 */
public class ListDefinition {
	public String Tag;
	public String Type;
	public String Direction;
	public List<ListItemFormat> ListItems = new ArrayList<ListItemFormat>();
}
