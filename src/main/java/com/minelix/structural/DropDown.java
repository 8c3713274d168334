package com.minelix.structural;

import java.util.ArrayList;
import java.util.List;

/**
 * A value list of tbl_value_list; ListOfValue holds the translation tokens of its values.
 */
public class DropDown {
	public int Id;
	public String Label;
	public List<String> ListOfValue = new ArrayList<String>();
}
