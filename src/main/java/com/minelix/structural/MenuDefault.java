package com.minelix.structural;

import java.util.ArrayList;
import java.util.List;

/**
 * The MENU_DEFAULT row: the short cut type, the expert searches and the specific searches.
 */
public class MenuDefault {
	public String ShortCutET;
	public List<String> ListExpertSearch = new ArrayList<String>();
	public List<SearchField> ListSearchField = new ArrayList<SearchField>();
}
