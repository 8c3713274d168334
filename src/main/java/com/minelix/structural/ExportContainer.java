/*
 * Holds an export's HTML, which sendHtmlToPdf posts to the server to get a PDF.
 */
package com.minelix.structural;

import java.util.ArrayList;
import java.util.List;

public class ExportContainer {
	public String html;
	public List<String> lImage = new ArrayList<String>();
}
