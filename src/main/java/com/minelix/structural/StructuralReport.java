/*
 * Builds an in-memory report layout from a SAX parse. Report-level values (Editable, LabelToken,
 * BackImg) land in public fields, each SectionFormat becomes a SectionDefinition appended to lSD,
 * each LayoutFormat a LayoutDefinition in the current section's lLD, and each ItemFormat an
 * ItemFormat in the current layout's lDV. startElement resets the text buffer and creates the
 * object for a container tag, characters appends text, and endElement copies the buffered text
 * into the object currently open. Tags must nest as ReportFormat, SectionFormat, LayoutFormat,
 * ItemFormat, because each end tag writes into the most recently started object of the level
 * above. Any tag outside the known set aborts the parse with a SAXException.
 */
package com.minelix.structural;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StructuralReport extends DefaultHandler {
	
	/**
	 * Holds the sections in document order; it is replaced by a fresh list at every ReportFormat
	 * start, so it is null until that tag is seen.
	 */
	public LinkedList<SectionDefinition> lSD;
	/**
	 * Holds the section being filled, which the end tags of its child elements write into; a
	 * SectionLabelToken or similar tag met before any SectionFormat fails on null.
	 */
	public SectionDefinition sectionDefinition;
	/**
	 * Holds the layout currently being filled by the Orientation and ItemFormat end tags.
	 */
	private LayoutDefinition layoutDefinition;
	/**
	 * Holds the item currently being filled; the DataRequest, Formula and Image end tags write
	 * into it.
	 */
	private ItemFormat dv;
	
	private boolean inReportTag;
	
	private boolean inReportFormat;
	/**
	 * Set from the Editable text with Boolean.parseBoolean, so only "true" in any letter case
	 * gives true and any other text gives false.
	 */
	public Boolean editable;
	private boolean inEditable;
	public String Label;
	private boolean inLabelToken;
	public String BackImg;
	private boolean inBackImg;
	
	private boolean inSectionFormat;
    private boolean inSectionLabelToken;
    private boolean inSectionType;
    private boolean inAutoOpen;
	private boolean inAddNew;
	private boolean inAddExisting;
	private boolean inListFormatTag;
	
	private boolean inLayoutFormat;
	private boolean inOrientation;
	
	private boolean inItemFormat;
	private boolean inDataRequest;
	private boolean inFormula;
	private boolean inImage;
			
	
	/**
	 * Holds the text collected since the last start tag; it is null after DataRequest, Formula or
	 * Image close, so text up to the next start tag is dropped.
	 */
	private StringBuffer buffer;
	
	 public StructuralReport ()
     {
     }

     // -------------------------------------------------------------------
     // Override methods from DefaultHandler
     
     public void startDocument ()
        throws SAXException
     {

     }
     
     public void endDocument ()
        throws SAXException
     {

     }
     
     public void startElement (String uri, String localName, String qName, 
                               Attributes attributes)
        throws SAXException
     {
        	// A fresh buffer for each start tag means a leaf tag's value holds only its own text,
        	// not whitespace left from earlier siblings.
        	buffer = new StringBuffer();
        	if (qName.equals("ReportFormat")) {
        		lSD = new LinkedList<SectionDefinition>();
        		inReportFormat = true;
        		
        	} else if (qName.equals("Editable")) {
        		inEditable = true;

        	} else if (qName.equals("LabelToken")) {
        		inLabelToken = true;
        	} else if (qName.equals("BackImg")) {
        		inBackImg = true;
        	} else {
		        buffer = new StringBuffer();
				if (qName.equals("SectionFormat")) {
					// A section gets its own empty layout list here so that LayoutFormat end tags
					// have something to append to.
					sectionDefinition = new SectionDefinition();
					sectionDefinition.lLD = new LinkedList<LayoutDefinition>();
					inSectionFormat = true;
				} else if (qName.equals("SectionLabelToken")) {
		 		   inSectionLabelToken = true;
				} else if (qName.equals("SectionType")) {
		 		   inSectionType = true;
				} else if (qName.equals("AutoOpen")) {
		 		   inAutoOpen = true;
				} else if (qName.equals("AddNew")) {
				 	inAddNew = true;
				} else if (qName.equals("AddExisting")) {
				 	inAddExisting = true;
				} else if (qName.equals("ListFormatTag")) {
				 	inListFormatTag = true;
				} else if (qName.equals("ReportTag")) {
					inReportTag = true;
				} else {
			        buffer = new StringBuffer();
					if (qName.equals("LayoutFormat")) {
						layoutDefinition = new LayoutDefinition();
						layoutDefinition.lDV = new LinkedList<ItemFormat>();
						inLayoutFormat = true;
					} else if (qName.equals("Orientation")) {
				 		inOrientation = true;
					} else {
						buffer = new StringBuffer();
						if (qName.equals("ItemFormat")) {
							dv = new ItemFormat();
							inItemFormat = true;
	                	    // Attributes are parsed in this order, and the first failure
	                	    // (Integer.parseInt throws on a missing or non-numeric value) silently
	                	    // skips the rest: with LabelWidth absent, LabelToken and LabelHeight
	                	    // are set but Column, the colours and Gravity are left unset.
	                	    try {
							dv.LabelToken = attributes.getValue("LabelToken");
							dv.LabelHeight = Integer.parseInt(attributes.getValue("LabelHeight"));
							dv.LabelWidth = Integer.parseInt(attributes.getValue("LabelWidth"));
							dv.ValueHeight = Integer.parseInt(attributes.getValue("ValueHeight"));
							dv.ValueWidth = Integer.parseInt(attributes.getValue("ValueWidth"));
							dv.Column = Integer.parseInt(attributes.getValue("Column"));
							dv.BackColor = attributes.getValue("BackColor");
							dv.TextColor = attributes.getValue("TextColor");
							dv.Gravity = Integer.parseInt(attributes.getValue("Gravity"));
	                	    }catch (Exception e) {}
						} else if (qName.equals("DataRequest")) {
							inDataRequest = true;
						} else if (qName.equals("Formula")) {
				 		   inFormula = true;
						}else if (qName.equals("Image")) {
				 		   inImage = true;
						}else {
				            throw new SAXException("Balise " +qName+ " inconnue.");
				        }
					}
				}
        	}
     }
	
	
     public void endElement (String uri, String localName, String qName)
        throws SAXException
     {
    	if (qName.equals("ReportFormat")) {
    		inReportFormat = false;
    	} else if (qName.equals("Editable")) {
    		editable = Boolean.parseBoolean(buffer.toString());
    		inEditable = false;
    	} else if (qName.equals("LabelToken")) {
    		Label = buffer.toString();
    		inLabelToken = false;
       	} else if (qName.equals("BackImg")) {
    		BackImg = buffer.toString();
    		inBackImg = false;
	    } else if (qName.equals("SectionFormat")) {
	 	   lSD.add(sectionDefinition);
	 	   // Records the section's index in lSD as found by indexOf; the first section gets 0.
	 	   sectionDefinition.idPosition = lSD.indexOf(sectionDefinition);
	 	   inSectionFormat = false;
	    } else if (qName.equals("SectionLabelToken")) {
	 	   sectionDefinition.Label = (buffer.toString());
	 	   inSectionLabelToken = false;
        } else if (qName.equals("SectionType")) {
	 	   sectionDefinition.Type = (buffer.toString());
	 	   inSectionType = false;
        } else if (qName.equals("AutoOpen")) {
	 	   sectionDefinition.AutoOpen = Boolean.parseBoolean(buffer.toString());
	 	   inAutoOpen = false;
	    } else if (qName.equals("AddNew")) {
 		   sectionDefinition.AddNew = Boolean.parseBoolean(buffer.toString());
 		   inAddNew = false;
 	    } else if (qName.equals("AddExisting")) {
  		   sectionDefinition.AddExisting = Boolean.parseBoolean(buffer.toString());
  		   inAddExisting = false;
  	    } else if (qName.equals("ListFormatTag")) {
   		   sectionDefinition.ListFormatTag = buffer.toString();
   		   inListFormatTag = false;
	    } else if (qName.equals("ReportTag")) {
			sectionDefinition.ReportTag = buffer.toString();
			inReportTag = false;
	    } else if (qName.equals("LayoutFormat")) {
	 	   // The layout is attached to the section open at this point, then indexed within that
	 	   // section's lLD the same way sections are indexed in lSD.
	 	   sectionDefinition.lLD.add(layoutDefinition);
	 	   layoutDefinition.idPosition = sectionDefinition.lLD.indexOf(layoutDefinition);
	 	   inLayoutFormat = false;
	    } else if (qName.equals("Orientation")) {
	 	   layoutDefinition.Orientation = (buffer.toString());
	 	   inOrientation = false;
	    } else if (qName.equals("ItemFormat")) {
	 	   // The item joins the layout only at its end tag, after its DataRequest, Formula and
	 	   // Image values have been stored.
	 	   layoutDefinition.lDV.add(dv);
	 	   inItemFormat = false;
	    } else if (qName.equals("DataRequest")) {
	 	   dv.Tag = buffer.toString();
	 	   // Nulling the buffer makes characters ignore any text until the next start tag creates
	 	   // a new one.
	 	   buffer = null;
	 	   inDataRequest = false;
	    } else if (qName.equals("Formula")) {
	 	   dv.Formula = buffer.toString();
	 	   buffer = null;
	 	    inFormula = false;
       } else if (qName.equals("Image")) {
	 	   dv.Image = buffer.toString();
	 	   buffer = null;
	 	    inImage = false;
     } else {
		 // An unknown end tag is rejected with the same message as an unknown start tag.
		 throw new SAXException("Balise " +qName+ " inconnue.");
		 }
     }
     
     
     public void characters (char[] ch, int start, int length)
        throws SAXException
     {
    	// characters may deliver one text run in several calls, so each piece is appended rather
    	// than assigned.
    	String lecture = new String(ch, start, length);
 	    if(buffer != null) buffer.append(lecture);
     }
}
