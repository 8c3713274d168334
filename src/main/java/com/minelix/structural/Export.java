/*
 * Turns stored elements into shareable exports (plain text, HTML for PDF conversion, delimited
 * lists and CSV files) and hands each result to an Android send chooser. For a single element,
 * sendElmtByEmail offers a format, then a loadSharedElements task builds the text with exportElmt
 * or the HTML with exportElmtToHtml off the UI thread. For PDF, the task gets a file path from
 * WebServiceConnection, and onPostExecute passes everything to sendEmail. List exports build their
 * text on the calling thread and either reuse the task as a "LIST" send or write a file through
 * createFileAndSend. Report sections drive the layout: type "0" is a field block, "1" a table of
 * related elements and "3" a footer.
 */
package com.minelix.structural;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.datavalue.DataValue;
import com.minelix.structural.datavalue.DataValueDateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public class Export {
	
	
	/**
	 * Output modes for the list overload of sendElmtByEmail; only TXT is tested there, so any
	 * other value gives one delimited row per element.
	 */
	public static final int CSV=0;
	public static final int TXT=1;
	/**
	 * Activity used to build dialogs, format dates and start share or view intents; app supplies
	 * translations, element types, relations and the online check.
	 */
	private Activity ac;
	private FrameWorkApplication app;
	
	public Export(FrameWorkApplication m_app, Activity m_ac){
		ac=m_ac;
		app=m_app;
	}
	
	
	/**
	 * Builds the plain-text body for one element, preferring report RF_<type>_EXPORT and falling
	 * back to RF_<type>. Sections are read in order: types "0" and "3" give "Label: value" lines,
	 * type "1" gives one line per related element, and any other type adds nothing. It runs on the
	 * background thread of loadSharedElements.
	 */
	private String exportElmt(Elmt e){
		// The default currency symbol is replaced by the CURRENCY value of the first COMPANY
		// element, but only when the app name contains "Invoices" or "cashregister"; an empty
		// value or the literal text "null" keeps the default.
		String currency="€";
		if(app.getString(R.string.app_name).contains("Invoices") || app.getString(R.string.app_name).contains("cashregister")){
			if(app.getElmtType("COMPANY").currentElmts.size()!=0){
				Elmt company=app.getElmtType("COMPANY").currentElmts.get(0);
				String currencyTemp= company.getDataValueofElement("CURRENCY").Value;
				if(currencyTemp!=null && !currencyTemp.equals("") && !currencyTemp.equals("null")){
					currency=currencyTemp;
				}
			}
		}
		StringBuilder sb=new StringBuilder();
		// The fallback lookup runs only when the _EXPORT report is absent; if both are absent, rD
		// stays null and the section loop cannot start.
		ReportDefinition rD =ElmtType.getReportDefinition("RF_"+e.Type+"_EXPORT", app.getElmtType(e.Type));
		if(rD==null){
			rD =ElmtType.getReportDefinition("RF_"+e.Type, app.getElmtType(e.Type));
		}
		for(SectionDefinition sF:rD.lSD){
			for(LayoutDefinition lD:sF.lLD){
				if(sF.Type.equals("0") || sF.Type.equals("3")){
					for(ItemFormat dv:lD.lDV){
						DataValue dvToExport=e.getDataValueofElement(dv.Tag);
						// Footer items each get a blank line before them, which sets them apart
						// from the body lines above.
						if(sF.Type.equals("3")){
							sb.append("\n\n");
						}
						// Tags of the form TYPE::TAG::RELATION read the value from a related element
						if(dv.Tag.contains("::")){
							// Example: "CUSTOMER::NAME::HASFORCUSTOMER" gives type CUSTOMER, tag
							// NAME and relation HASFORCUSTOMER. NAME is read from the first
							// related element; with no related element it is read from a newly
							// built CUSTOMER element.
							String [] sRelation=dv.Tag.split("::");
							String tag=sRelation[1];
							List<Elmt> lEToDisplay=app.getElmtRelation(sRelation[2], e);
							if(lEToDisplay.size()>0){
								dvToExport= lEToDisplay.get(0).getDataValueofElement(tag);
							}else{
								dvToExport= new Elmt(app.getElmtType(sRelation[0])).getDataValueofElement(tag);
							}
						}else {
							// A plain tag the element does not hold is skipped before the formula
							// lookup, which would otherwise dereference null.
							if(dvToExport==null){ continue;}
				    		ElmtType eT=app.getElmtType(e.Type);
				    		// Fields whose type definition has a non-empty Formula are replaced by
				    		// whatever Calculator.calculateDVFormula returns for this element.
				    		if(eT.getDataValue(dvToExport.Tag).Formula!=null && !eT.getDataValue(dvToExport.Tag).Formula.equals("")){
				    			dvToExport=Calculator.calculateDVFormula( dvToExport,e,eT,app);
				    		}
				    	}
						// A missing or empty value drops the whole line, label included.
						if(dvToExport==null || dvToExport.Value==null || dvToExport.Value.equals("")){continue;}
						// A LabelHeight of 0 prints the value without its translated label.
						if(dv.LabelHeight!=0){
							sb.append(app.getTranslation(dvToExport.Label));
							sb.append(": ");
						}
						// Photo values add no text to the body.
						if(dvToExport.Type== DataValue.DVPhoto){
							
							
						}else if(dvToExport.Type== DataValue.DVReminder || dvToExport.Type== DataValue.DVDate){
							// Date and reminder values may hold several parts separated by '|';
							// only the part before the first '|' is formatted.
							String [] value=dvToExport.Value.split("\\|");
							sb.append(DataValueDateTime.formatDateTime(ac,value[0]));
							sb.append("\n");
						}else if(dvToExport.Type== DataValue.DVFinancial){
							// In plain text the currency follows the amount with no space; the
							// HTML export inserts a space.
							sb.append(dvToExport.Value + currency);
							sb.append("\n");
						}else{
							
							sb.append(dvToExport.Value);
							sb.append("\n");
						}			
					}
				}else if(sF.Type.equals("1")){			
					// A related-list section keeps its relation tag in the first item of its first
					// layout, so that layout and item must exist. The columns come from the list
					// definition, named by ListFormatTag, of the relation's source type.
					String relationTag=sF.lLD.get(0).lDV.get(0).Tag;
					List<Elmt> eToDisplay=app.getElmtRelation(relationTag, e);
					ItemFormat dv=sF.lLD.get(0).lDV.get(0);
		    		Relation r=app.getRelations(relationTag);
		    		ListDefinition lF=app.getElmtType(r.ElmtTypeTagSource).getListDefinition(sF.ListFormatTag);
		    		// Each related element starts a new line, and every column value is followed
		    		// by two spaces, including the last.
		    		for(Elmt eRelation:eToDisplay){
		    			sb.append("\n");
		    			
		    			for(ListItemFormat lif:lF.ListItems){
		    				DataValue dvRelation=null;
		    				if(lif.Tag.contains("::")){
		    					String [] sRelation=lif.Tag.split("::");
		    					String tag=sRelation[1];
		    					List<Elmt> lEToDisplay=app.getElmtRelation(sRelation[2], eRelation);
		    					if(lEToDisplay.size()>0){
		    						dvRelation = lEToDisplay.get(0).getDataValueofElement(tag);
		    					}else{
		    						dvRelation= new Elmt(app.getElmtType(sRelation[0])).getDataValueofElement(tag);
		    					}
		    				}else{
		    					dvRelation=eRelation.getDataValueofElement(lif.Tag);
		    					ElmtType eT=app.getElmtType(eRelation.Type);
			        			if(dvRelation!=null && eT.getDataValue(dvRelation.Tag).Formula!=null && !eT.getDataValue(dvRelation.Tag).Formula.equals("")){
			        				dvRelation=Calculator.calculateDVFormula( dvRelation,eRelation,eT,app);
			        			}
		    				}
			    		
				    		if(dvRelation!=null && dvRelation.Type== DataValue.DVFinancial){
		    					sb.append(dvRelation.Value + currency);
		    					sb.append("  ");
	    					}else if(dvRelation!=null){
	    		    			sb.append(dvRelation.Value);
	    		    			sb.append("  ");
	    					}
		    			}
		    		}
		    	sb.append("\n\n");
				}
			}
		}
		return sb.toString();
	}

	
	/**
	 * Parses the value as HTML and serialises it again, so existing markup is normalised and plain
	 * characters are escaped; null becomes an empty string.
	 */
	private String convertToHtml(String s){
		if(s==null){return "";}
		return Html.toHtml(Html.fromHtml(s));
	}
	
	/**
	 * Width setting to percentage by integer division: 3 gives "33", 4 gives "25", and 0 gives "0"
	 * instead of dividing by zero.
	 */
	private String getWidth(int value){
		if(value==0){
			return "0";
		}else{
			return String.valueOf(100/value);
		}
	}
	
	
	/**
	 * Builds the HTML page and the list of image paths that sendHtmlToPdf receives. The report is
	 * the type's DefaultExportReport, or RF_<type>_EXPORT when that is empty, with no further
	 * fallback. Sections are walked twice: the first pass emits only footers, the second only
	 * types "0" and "1", so footer markup always precedes the body inside <page>.
	 */
	private ExportContainer exportElmtToHtml(Elmt e){
		StringBuilder sb=new StringBuilder();
		ExportContainer exportContainer = new ExportContainer();
		String currency="€";
		if(app.getString(R.string.app_name).contains("Invoices") || app.getString(R.string.app_name).contains("cashregister")){
			if(app.getElmtType("COMPANY").currentElmts.size()!=0){
				Elmt company=app.getElmtType("COMPANY").currentElmts.get(0);
				String currencyTemp= company.getDataValueofElement("CURRENCY").Value;
				if(currencyTemp!=null && !currencyTemp.equals("") && !currencyTemp.equals("null")){
					currency=currencyTemp;
				}
			}
		}
		String defaultExportReport;
		if(app.getElmtType(e.Type).DefaultExportReport.equals("")){
			defaultExportReport="RF_"+e.Type+"_EXPORT";
		}else{
			defaultExportReport = app.getElmtType(e.Type).DefaultExportReport;
		}
		ReportDefinition rD =ElmtType.getReportDefinition(defaultExportReport, app.getElmtType(e.Type));
		// The page element sets fixed margins and, when the report names one, a full-page
		// background image taken from the ./image/ folder.
		if(rD.BackImg!=null && !rD.BackImg.equals("")){
			sb.append("<page  backimg=\"./image/"+rD.BackImg+"\" backimgy=\"top\" " +
				"backimgw=\"100%\" backimgh=\"100%\" " +
				"backtop=\"10mm\" backbottom=\"20mm\" backleft=\"20mm\" backright=\"20mm\"> ");
		}else{
			sb.append("<page  backtop=\"10mm\" backbottom=\"20mm\" backleft=\"20mm\" backright=\"20mm\"> ");
		}
		for(SectionDefinition sF:rD.lSD){
			for(LayoutDefinition lD:sF.lLD){
				if(sF.Type.equals("3")){
					// Footer row layout: an empty 10% cell, one centred 80% cell per item, then a
					// 10% cell holding the [[page_cu]]/[[page_nb]] placeholders, which are written
					// as-is and not substituted here.
					sb.append("<page_footer><table style=\"text-align: left; width: 100%;  border=\"0\" cellpadding=\"0\" cellspacing=\"0\"\">" +
								"<tr>");
					sb.append("<td style=\"width: 10%; text-align: left;\"></td>");
					for(ItemFormat dv:lD.lDV){
						DataValue dvToExport;
						if(dv.Tag.contains("::")){
							String [] sRelation=dv.Tag.split("::");
							String tag=sRelation[1];
							List<Elmt> lEToDisplay=app.getElmtRelation(sRelation[2], e);
							if(lEToDisplay.size()>0){
								dvToExport= lEToDisplay.get(0).getDataValueofElement(tag);
							}else{
								dvToExport= new Elmt(app.getElmtType(sRelation[0])).getDataValueofElement(tag);
							}
						}else{
							dvToExport=e.getDataValueofElement(dv.Tag);
						}
						sb.append("<td style=\"width: 80%; text-align: center\">");
						// A missing footer value renders as an empty cell because convertToHtml
						// maps null to "".
						sb.append(convertToHtml(dvToExport==null ? null : dvToExport.Value));
						sb.append("</td>");
					}
					sb.append("<td style=\"width: 10%; text-align: right;\">[[page_cu]]/[[page_nb]]</td>");
					sb.append("</tr>" +
							"</table></page_footer>");
				}
			}
		}
		for(SectionDefinition sF:rD.lSD){
			for(LayoutDefinition lD:sF.lLD){
				if(sF.Type.equals("0")){
					sb.append("<table style=\"text-align: left; width: 100%;  border=\"0\" cellpadding=\"0\" cellspacing=\"0\"\">" +
								"  <tbody>");
					for(ItemFormat dv:lD.lDV){
						// eRelation records which element supplied the value, so the formula type,
						// image path and button formula all use that element; it stays e when no
						// related element exists.
						Elmt eRelation=e;
						DataValue dvToExport;
						if(dv.Tag.contains("::")){
							String [] sRelation=dv.Tag.split("::");
							String tag=sRelation[1];
							List<Elmt> lEToDisplay=app.getElmtRelation(sRelation[2], e);
							if(lEToDisplay.size()>0){
								dvToExport= lEToDisplay.get(0).getDataValueofElement(tag);
								eRelation=lEToDisplay.get(0);
							}else{
								dvToExport= new Elmt(app.getElmtType(sRelation[0])).getDataValueofElement(tag);
							}
						}else {
							dvToExport=e.getDataValueofElement(dv.Tag);
						}
						// A missing value is replaced by an empty DataValue so the field reads
						// below never hit null; whether it renders then depends on its Value.
						if(dvToExport==null){
							dvToExport=new DataValue();
						}

						ElmtType eT=app.getElmtType(eRelation.Type);
			    		// The definition lookup is null-checked here because the substitute
			    		// DataValue may carry a tag the type does not define.
			    		if(eT.getDataValue(dvToExport.Tag)!=null && eT.getDataValue(dvToExport.Tag).Formula!=null && !eT.getDataValue(dvToExport.Tag).Formula.equals("")){
			    			dvToExport=Calculator.calculateDVFormula( dvToExport,eRelation,eT,app);
			    		}
			    			
						// Column 0 starts a row. The first item opens <tr>, a later column-0 item
						// closes the previous row first, and the last item closes the final row.
						// Example: columns 0, 1, 0 give <tr>a b</tr><tr>c</tr>.
						if(dv.Column==0 && lD.lDV.indexOf(dv)==0){
							sb.append("<tr>");
						}
						else if(dv.Column==0){
							sb.append("</tr><tr>");
						}
						// Photo and drawing values become an <img> whose relative source is built
						// from the app name, the supplying element's type and its ELEMENTID plus
						// ".jpeg". The same path is added to lImage, and ws.sendImage is called
						// with the value and that element.
						if(dvToExport.Value!=null && (dvToExport.Type == DataValue.DVPhoto || dvToExport.Type == DataValue.DVDrawing) && !dvToExport.Value.equals("")){
							
							
							WebServiceConnection ws= new WebServiceConnection(ac,null,app);
							sb.append("<td style=\"width:"+getWidth(dv.ValueWidth) +
						        		"%;height:"+dv.ValueHeight+"px" +
							        		";text-align:"+getGravity(dv.Gravity)+";\"> " +
							        		"<img style=\"height:"+dv.ValueHeight+"px; alt=\"image\" src=\"");
							
							String jpgName=		"../CamelDroid/"+app.getString(R.string.app_name)+"/"+ eRelation.Type +"/"
										+eRelation.getDataValueofElement("ELEMENTID").Value+".jpeg";
							
							sb.append(jpgName);
							ws.sendImage(dvToExport, eRelation);
							exportContainer.lImage.add(jpgName);
							sb.append("\"></td>");
			        		
			    		}else if(dv.Tag.equals("FW_BUTTON")){
			    			
			    			// For FW_BUTTON, the item's Formula names a data value of the element;
			    			// its calculated Value becomes the link target around an image named
			    			// by dv.Image. An empty result leaves the cell out.
			    			String formula = Calculator.calculateDVFormula( eRelation.getDataValueofElement(dv.Formula),eRelation,eT,app).Value;
			    			if(!formula.equals("")){
				        		sb.append("<td style=\"width:"+getWidth(dv.ValueWidth) +
								        		"%;height:"+dv.ValueHeight +
								        		"px;text-align:"+getGravity(dv.Gravity)+
								        		";\"> " +
								        		"<a href=\" "+formula+"\"> " +
								        		"<img style=\"height:"+dv.ValueHeight+"px; alt=\"image\" src=\"");
				        		sb.append("./image/Paypal/" + dv.Image);
				        		sb.append("\"></a></td>");
			    			}
			    		}else if(!dv.Tag.equals("EMPTY_LINE") && dvToExport.Value!=null && !dvToExport.Value.equals("")){
			    			if(dvToExport.Value!=null && !dvToExport.Value.equals("")){
				    			if(dv.LabelHeight!=0){
					    			if(dv.BackColor!=null && !dv.BackColor.equals("null")&& !dv.BackColor.equals("FFFFFF")){
					    				sb.append("<td style=\"width:"+ getWidth(dv.LabelWidth) +
					    						"%;background-color:#"+dv.BackColor+";text-align:"+getGravity(dv.Gravity)+";\">");
					    			}else{
					    				sb.append("<td style=\"width:"+ getWidth(dv.LabelWidth) +"%;text-align:"+getGravity(dv.Gravity)+";\">");
					    			}
					    			sb.append("<span style=\"font-size: "+dv.LabelHeight+"pt;color:#"+dv.TextColor+" \">");
					    			if(dvToExport.Value!=null && !dvToExport.Value.equals("")){
					    				sb.append(convertToHtml(app.getTranslation(dvToExport.Label)+": " ));
					    			}
					    			sb.append("</span>");
									sb.append("</td>");
								}
								if(dv.ValueHeight!=0){
									if(dv.BackColor!=null && !dv.BackColor.equals("null") && !dv.BackColor.equals("FFFFFF")){
										sb.append("<td style=\"width:"+getWidth(dv.ValueWidth) +"%;background-color:#"+dv.BackColor+";text-align:"+getGravity(dv.Gravity)+";\">");
									}else{
										sb.append("<td style=\"width:"+getWidth(dv.ValueWidth)+"%;text-align:"+getGravity(dv.Gravity)+";\">");
									}
								
					        		// Rendering by type: drop-downs are translated and dates use
					        		// their first '|' part. Scans become an EAN13 barcode element
					        		// with the value HTML-encoded, amounts get a space and the
					        		// currency, and anything else has newlines turned into <br>.
					        		if(dvToExport.Value!=null && dvToExport.Type== DataValue.DVDrop_Down){
					        			sb.append("<span style=\"font-size: "+dv.ValueHeight+"pt;color:#"+dv.TextColor+"\">");
					        			sb.append(convertToHtml(app.getTranslation (dvToExport.Value )));
					        			sb.append("</span>");
					        			
					        		}else if(dvToExport.Value!=null && (dvToExport.Type== DataValue.DVReminder || dvToExport.Type== DataValue.DVDate)){
					                 sb.append("<span style=\"font-size: "+dv.ValueHeight+"pt;color:#"+dv.TextColor+"\">");
					        			String [] value=dvToExport.Value.split("\\|");
					        			sb.append( convertToHtml(DataValueDateTime.formatDateTime(ac,value[0])));
					        			sb.append("</span>");
					        		}else if(dvToExport.Value!=null && dvToExport.Type== DataValue.DVScan){
					        			 sb.append("<barcode type=\"EAN13\" value=\""+TextUtils.htmlEncode(dvToExport.Value)+"\" style=\"width: 50mm; height: 20mm; font-size: 4mm\">" +
					        			 "</barcode>");
					        			
					        		}else if(dvToExport.Value!=null && dvToExport.Type== DataValue.DVFinancial){
					        			
					        			sb.append("<span style=\"font-size: "+dv.ValueHeight+"pt;color:#"+dv.TextColor+"\">");
					        			sb.append( convertToHtml(  dvToExport.Value+ " " +currency));
					        			sb.append("</span>");
					        		}else if(dvToExport.Value!=null ){
					                  sb.append("<span style=\"font-size: "+dv.ValueHeight+"pt;color:#"+dv.TextColor+"\">");
					        			// The two-character pattern is replaced first; if single
					        			// newlines were replaced first, "\n \n" could never match.
					        			sb.append(convertToHtml(dvToExport.Value.replace("\n \n", "<br>").replace("\n", "<br>")));
					        			sb.append("</span>");
					        			
					        		}
									sb.append("</td>");
								}
							}
			    		}else{
			    			String labelWith;
			    			if(!dv.Tag.equals("EMPTY_LINE")){
			    				if(dv.LabelHeight!=0){
				    				sb.append(getTDBalise(dv,getWidth(dv.LabelWidth)));
									sb.append("</td>");
								}
			    				labelWith=getWidth(dv.ValueWidth);
			    			}else{
			    				labelWith = getWidth(dv.LabelWidth);
			    			}
			    			
				    		sb.append(getTDBalise(dv,labelWith));
				    		if(dv.LabelToken!=null && !dv.LabelToken.equals("") &&  app.getTranslation(dv.LabelToken)!=null && !app.getTranslation(dv.LabelToken).equals("") && !app.getTranslation(dv.LabelToken).equals("null")){
				    			sb.append("<span style=\"font-size: "+dv.LabelHeight+"pt;color:#"+dv.TextColor+" \">");
				    			
				    			sb.append(convertToHtml(app.getTranslation(dv.LabelToken)+": "));
				    			sb.append("</span>");
				    		}
				    		sb.append("</td>");
			    		}
		        		if(lD.lDV.indexOf(dv)==lD.lDV.size()-1){
	        				sb.append("</tr>");
	        			}
					}
					sb.append("</tbody> </table>");
					
				}
				else if(sF.Type.equals("1")){			
				sb.append("<table style=\"text-align: left; width: 100%;  border=\"0\" cellpadding=\"0\" cellspacing=\"0\"\">" +
							"  <tbody>");
				String relationTag=sF.lLD.get(0).lDV.get(0).Tag;
				List<Elmt> eToDisplay=app.getElmtRelation(relationTag, e);
	    		ItemFormat dv=sF.lLD.get(0).lDV.get(0);
	    		// The default header colour is written into the ItemFormat itself, so it remains
	    		// on that object after this export.
	    		if(dv.BackColor==null || dv.BackColor.equals("") || dv.BackColor.equals("null")){
	    			dv.BackColor="cccccc";
	    		}
	    		Relation r=app.getRelations(relationTag);
	    		ListDefinition lF=app.getElmtType(r.ElmtTypeTagSource).getListDefinition(sF.ListFormatTag);
	    		sb.append("<tr>");
	    		for(ListItemFormat lif:lF.ListItems){
    				DataValue dvRelation=null;
    				if(lif.Tag.contains("::")){
    					String [] sRelation=lif.Tag.split("::");
    					String tag=sRelation[1];
    					// The header label for a cross-relation column comes from a newly built
    					// element of the named type, since no related instance is needed for a
    					// label.
    					dvRelation = new Elmt(app.getElmtType(sRelation[0])).getDataValueofElement(tag);
					}else{
						dvRelation=app.getElmtType(r.ElmtTypeTagSource).getDataValue(lif.Tag);
	    			}
    				sb.append("<td style=\"width:"+getWidth(lif.ValueWidth)+"%;text-align:"+getGravity(lif.Gravity)+";background-color:#"+dv.BackColor+";vertical-align: middle;" +
	    				"\"><b>");
    				if(dvRelation!=null){
            			sb.append("<span style=\"color:#"+dv.TextColor+";vertical-align: middle;\">");
            			sb.append(convertToHtml(app.getTranslation(dvRelation.Label)));
            			sb.append("</span>");
    				}
            		sb.append("</b></td>");
    			}
    			sb.append("</tr>");
	    		
	    		for(Elmt eRelation:eToDisplay){
	    			sb.append("<tr>");
	    			for(ListItemFormat lif:lF.ListItems){
	    				DataValue dvRelation=null;
	    				if(lif.Tag.contains("::")){
	    					String [] sRelation=lif.Tag.split("::");
	    					String tag=sRelation[1];
	    					List<Elmt> lEToDisplay=app.getElmtRelation(sRelation[2], eRelation);
	    					if(lEToDisplay.size()>0){
	    						dvRelation = lEToDisplay.get(0).getDataValueofElement(tag);
	    					}else{

	    						dvRelation= new Elmt(app.getElmtType(sRelation[0])).getDataValueofElement(tag);
	    					}
	    				}else{
	    					dvRelation=eRelation.getDataValueofElement(lif.Tag);
	    					ElmtType eT=app.getElmtType(eRelation.Type);
		        			if(dvRelation!=null && eT.getDataValue(dvRelation.Tag).Formula!=null && !eT.getDataValue(dvRelation.Tag).Formula.equals("")){
		        				dvRelation=Calculator.calculateDVFormula( dvRelation,eRelation,eT,app);
		        			}
	    				}
	    		
		    		// A column whose value is null emits no cell, so that row ends up with fewer
		    		// cells than the header.
		    		if(dvRelation!=null && dvRelation.Type== DataValue.DVFinancial){
		        			sb.append("<td style=\"width:"+getWidth(lif.ValueWidth) +"%;text-align:"+getGravity(lif.Gravity)+";border-bottom:1px solid #000000\">");
		        			sb.append( convertToHtml(  dvRelation.Value+" "+currency));
		        		
		        			sb.append("</td>");
	        			
	    	    		}else if(dvRelation!=null){
	    		    		sb.append("<td style=\"width:"+getWidth(lif.ValueWidth)+"%;text-align:"+getGravity(lif.Gravity)+";border-bottom:1px solid #000000\">");
	    		    		sb.append(convertToHtml(dvRelation.Value));	
	    		    		sb.append("</td>");
	    	    		}
	    			}
	        	sb.append("</tr>");
	    		}
	    			
	        sb.append("</tbody> </table>");
			}
			}
		}
		// Closes the page opened before the footer pass and stores the markup with the collected
		// image paths.
		sb.append("</page>");
		exportContainer.html = sb.toString();
		return exportContainer;
	}
	
	
	/**
	 * Maps only exact Gravity.CENTER and Gravity.RIGHT to CSS; any other value, including combined
	 * flags, gives "left".
	 */
	private String getGravity (int gravity){
		if(gravity==Gravity.CENTER){
			return "center";
		}else if(gravity==Gravity.RIGHT){
			return "right";
		}else{
			return "left";
		}
	}
	
	
	/**
	 * Opens a table cell with the given percentage width and a height taken from LabelHeight,
	 * adding a background only for colours other than "FFFFFF" or "null".
	 */
	private String getTDBalise(ItemFormat dv, String labelWith){
			
				
		if(dv.BackColor!=null && !dv.BackColor.equals("null") && !dv.BackColor.equals("FFFFFF")){
    		return "<td style=\"width:"+labelWith+"%;height: "+dv.LabelHeight+"px;background-color:#"+dv.BackColor+"\">";
		}else{
    		return "<td style=\"width:"+labelWith+"%;height: "+dv.LabelHeight+"\">";
		}
	}
	
	/**
	 * Without an RF_<type>_EXPORT report, the text export starts at once. Otherwise a dialog
	 * offers text, PDF or PDF preview. The PDF choice needs the device to be online and shows a
	 * progress dialog that sendEmail cancels.
	 */
	public void sendElmtByEmail(final Elmt e){
		if(ElmtType.getReportDefinition("RF_"+e.Type+"_EXPORT", app.getElmtType(e.Type))==null){
			// No progress dialog is passed for text exports; sendEmail cancels the dialog only
			// when one exists.
			loadSharedElements lO= new loadSharedElements(null,e,"");
	    	lO.execute();
			return;
		}
			
		AlertDialog.Builder adb=new AlertDialog.Builder(ac);
		final CharSequence[] items={app.getTranslation("INT_Text"),"PDF",app.getTranslation("INT_Preview")+" PDF"};
		adb.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				if(item==0){
					loadSharedElements lO= new loadSharedElements(null,e,"");
			    	lO.execute();
				}
				if(item==1){
				   	if(app.isOnline()){
				   		CustomizeDialog cm=new CustomizeDialog(ac,app.getTranslation("INT_Loading"),app);
				    	cm.addProgressBar();
				    	cm.show();
					   	loadSharedElements lO= new loadSharedElements(cm,e,"PDF");
				    	lO.execute();
			    	}else{
			    		Toast.makeText(ac,app.getTranslation("INT_No_Internet_Access"), Toast.LENGTH_SHORT).show();
			    	}
				}
				if(item==2){
					previewPDF(e);
				}
			}
		});
		adb.show();

	}
	
	/**
	 * Exports several elements using the first list definition of type eTTag. TXT gives "Label:
	 * value" lines with a blank line after each element, and any other mode gives one delimited
	 * row per element. TXT goes through the task as a "LIST" send; the other modes are written to
	 * a file and shared.
	 */
	public void sendElmtByEmail(List<Elmt> lElmt, String eTTag,int type, String delimiter){
		StringBuilder sb= new StringBuilder();
		ListDefinition lD=app.getElmtType(eTTag).sList.get(0);
		for(Elmt e:lElmt){
    		for(ListItemFormat dv:lD.ListItems){
    			DataValue dvToExport=e.getDataValueofElement(dv.Tag);
    			// When a cross-relation tag finds no related element, the element's own value for
    			// the full tag is kept; single-element exports use a newly built element instead.
    			if(dv.Tag.contains("::")){
					String [] sRelation=dv.Tag.split("::");
					String tag=sRelation[1];
					List<Elmt> lEToDisplay=app.getElmtRelation(sRelation[2], e);
					if(lEToDisplay.size()>0){
						dvToExport= lEToDisplay.get(0).getDataValueofElement(tag);
					}
				}
    			if(dvToExport!=null ){
            		// Reminders format only the part before the first '|', while dates format
            		// their whole value.
            		if(dvToExport.Type== DataValue.DVReminder &&  dvToExport.Value!=null){
	        			String [] value=dvToExport.Value.split("\\|");
	        			if(type ==TXT){
	        				sb.append(app.getTranslation(dvToExport.Label)); 
	        				sb.append(": ");
	        				sb.append( DataValueDateTime.formatDateTime(ac,value[0])); 
	        				sb.append("\n");
	        			}else{
		        			sb.append( DataValueDateTime.formatDateTime(ac,value[0])); 
		        			sb.append(delimiter);
	        			}
	        		}else if(dvToExport.Type== DataValue.DVDate){
	        			if(type ==TXT){
	        				sb.append(app.getTranslation(dvToExport.Label)); 
	        				sb.append(": ");
	        				sb.append( DataValueDateTime.formatDateTime(ac,dvToExport.Value)); 
	        				sb.append("\n");
	        			}else{
	        				sb.append( DataValueDateTime.formatDateTime(ac,dvToExport.Value)); 
		        			sb.append(delimiter);
	        			}
	        		}else if(dvToExport.Type== DataValue.DVPhoto){
	                	
	        		}else{
	        			if(type ==TXT){
	        				sb.append(app.getTranslation(dvToExport.Label)); 
	        				sb.append(": ");
	        				sb.append(dvToExport.Value);
	        				sb.append("\n");
	        			}else{
	        				sb.append(dvToExport.Value);
	        				sb.append(delimiter);
	        			}
	        		}          		
            	}
    		}
    		// Ends each element's block; in TXT mode this follows the last field line and leaves a
    		// blank line between elements.
    		sb.append("\n");
    	}
    	if(type == TXT){
    		CustomizeDialog cm=new 	CustomizeDialog(ac,app.getTranslation("INT_Loading"),app);
	    	cm.addProgressBar();
	    	cm.show();
	    	// With type LIST, doInBackground builds nothing, and onPostExecute sends this prepared
	    	// text as the message body.
	    	ExportContainer exportContainer = new ExportContainer();
	    	exportContainer.html=sb.toString();
	    	loadSharedElements lO= new loadSharedElements(cm,exportContainer);
	    	lO.execute();
    	}else{
	    	createFileAndSend(app.getElmtType(eTTag),sb.toString());
    	}
	}

	
	
	/**
	 * Writes a CSV with a header of quoted, translated labels, then one row per element, on the
	 * calling thread. Each field is quoted with inner quotes doubled, so a"b becomes "a""b". Every
	 * field, the last included, is followed by the delimiter. The progress maximum is the element
	 * count, and progress rises by one per element.
	 */
	public void generateCSVFile(List<Elmt> lElmt, ElmtType eT, String delimiter, final ProgressDialog progressDialog){
		progressDialog.setMax(lElmt.size());
	   String myBodyText="";

    	for(DataValue dv:eT.lDV){
			// A null Exportable flag counts as exportable; only an explicit false drops the
			// column.
			if(dv.Exportable!=null && !dv.Exportable){
				continue;
			}
			
		
	    	myBodyText+="\"";
	    	myBodyText+=app.getTranslation(dv.Label).replace("\"", "\"\"");
	    	myBodyText+="\"";
	    	myBodyText+=delimiter;
    	}
    	myBodyText+="\n";
    	for(Elmt e:lElmt){
    		for(DataValue dv:e.Attributes){
    			
    			 // The header follows the type's lDV order while rows follow each element's
    			 // Attributes, so columns line up only when the two orders match.
    			 if(eT.getDataValue(dv.Tag).Exportable!=null && !eT.getDataValue(dv.Tag).Exportable){
    				continue;
    			}
    			
    			// Every written value first goes through Calculator.calculateDVFormula.
    			dv=Calculator.calculateDVFormula( dv,e,eT,app);
    			
    			myBodyText+="\"";
				
				if(dv.Value!=null){
					// Drop-down values are translated before quoting; a null value gives an empty
					// quoted field.
					if(dv.Type== DataValue.DVDrop_Down){
						myBodyText+=app.getTranslation(dv.Value).replace("\"", "\"\"");
					}else{
						myBodyText+=dv.Value.replace("\"", "\"\"");
					}
					
					
	    		}
				myBodyText+="\"";
				myBodyText+=delimiter;
    		}
    		myBodyText+="\n";
    		progressDialog.incrementProgressBy(1);
    	}
    	
     
    	createFileAndSend(eT,myBodyText);
    	
	}
	
/**
 * Writes the text twice, to an app-private file and to an Export folder under the app name on
 * external storage, then shares the external copy through an ACTION_SEND chooser. Example: label
 * "Items" and timestamp 12345 give export_Items12345.csv, and the extension is .csv for every
 * caller. An IOException ends the method with nothing shared.
 */
private void createFileAndSend(ElmtType eT, String myBodyText){
		
		try {
			
				
			    
			    long timeStamp = new Date().getTime();
			    String FILENAME="export_"+eT.label+String.valueOf(timeStamp)+".csv";
			    String string = myBodyText;
			    FileOutputStream fos = app.openFileOutput(FILENAME, Context.MODE_PRIVATE);
			    // getBytes uses the platform default charset.
			    fos.write(string.getBytes());
			    fos.close();
			    
			
				String path="CamelDroid/"+app.getString(R.string.app_name)+"/Export/";
			    
				File root = new File(Environment.getExternalStorageDirectory(), path);
		        if (!root.exists()) {
		            root.mkdirs(); 
		        }
		        File gpxfile = new File(root, FILENAME);
		        FileWriter writer;
		        writer = new FileWriter(gpxfile);
		       
		        
				
				writer.append(string);  
		       
				writer.flush();
		        writer.close();
		        
				
				Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),path+ FILENAME));
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("*/*");
				emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
				ac.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			    
				
			} catch (IOException e) {
				
				
			} 
	
	}
	
    
/**
 * Background task whose Type selects the work. "PDF" and "PREVIEWPDF" build HTML and get a PDF
 * path from sendHtmlToPdf. "LIST" keeps the container passed in. Any other Type builds plain text
 * with exportElmt. As an inner class it uses the outer activity and app.
 */
public class loadSharedElements extends AsyncTask<String, Integer, Integer> {
    	
    	private CustomizeDialog cm;
    	private Elmt e;
    	private ExportContainer textToSend;
    	private String Type;
    	private String pathPDF;
    	
    	/**
    	 * Used for single elements; m_type is "" for text, "PDF" or "PREVIEWPDF".
    	 */
    	public loadSharedElements( CustomizeDialog m_cm, Elmt m_e,String m_type){
    		cm=m_cm;
    		e=m_e;
    		Type=m_type;
    	}
    	
    	/**
    	 * Used for list exports, where e stays null; sendEmail never reads e when Type is "LIST",
    	 * as each test that uses e is skipped for that type.
    	 */
    	public loadSharedElements( CustomizeDialog m_cm, ExportContainer m_textToSend){
    		cm=m_cm;
    		textToSend=m_textToSend;
    		Type="LIST";
    	}
    	
		 /**
		  * The returned 1 is not read by onPostExecute.
		  */
		 protected Integer doInBackground(String... args) {
			if(Type.equals("PDF")||Type.equals("PREVIEWPDF")){
				textToSend=exportElmtToHtml(e);
				
				WebServiceConnection ws = new WebServiceConnection(ac,null,app);
				pathPDF=ws.sendHtmlToPdf(textToSend,e);
				
			}else if(!Type.equals("LIST")){
				textToSend=new ExportContainer();
				textToSend.html=exportElmt(e);
			}
			return 1;
		 }
		 	@Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	        }

	        /**
	         * Runs on the UI thread. A preview opens the PDF in a viewer, or shows a toast if none
	         * exists, and keeps the dialog open with Send and Cancel buttons; every other Type
	         * sends at once.
	         */
	        @Override
	        protected void onPostExecute(Integer result) {
	        	
	        	
				if(Type.equals("PREVIEWPDF")){
					Intent intent = new Intent(Intent.ACTION_VIEW);

					 intent.setDataAndType(Uri.parse("file://"+pathPDF),"application/pdf" );

					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					  try {
						  ac.startActivity(intent);
					  } catch (ActivityNotFoundException e) {

						Toast.makeText(ac,"No Application Available to View PDF", Toast.LENGTH_SHORT).show();
					  }
					  Button bSend = cm.addButton(app.getTranslation("INT_Send"));
					  bSend.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v){
							// Switching Type to "PDF" makes sendEmail attach the previewed file
							// instead of sending text.
							Type="PDF";
							sendEmail(Type,pathPDF,textToSend.html,cm,e);
					    	cm.cancel();
							
						}
					  });
					  cm.addButton(app.getTranslation("INT_Cancel"),"CANCEL");
				}else{
					 sendEmail(Type,pathPDF,textToSend.html,cm,e);
				}
		    	
	        }
	        @Override
	        protected void onProgressUpdate(Integer... values) {
	        	
	        }
    }

/**
 * Preview needs the device online; the progress dialog stays open afterwards to host the Send and
 * Cancel buttons.
 */
public void previewPDF(Elmt e){
	if(app.isOnline()){
    	CustomizeDialog cm=new 	CustomizeDialog(ac,app.getTranslation("INT_Loading"),app);
    	cm.addProgressBar();
    	cm.show();
    	loadSharedElements lO= new loadSharedElements(cm,e,"PREVIEWPDF");
    	lO.execute();
	}else{
		Toast.makeText(ac,app.getTranslation("INT_No_Internet_Access"), Toast.LENGTH_SHORT).show();
	}
}



/**
 * Builds and launches the share intent. For an INVOICE element when the app name contains
 * "Invoices", the subject is the NAME of the COMPANY element with key "1", and the recipient is
 * the EMAIL of the first HASFORCUSTOMER element; otherwise the subject is the launcher name.
 */
private void sendEmail(final String Type,String pathPDF, String textToSend,CustomizeDialog cm, Elmt e){
	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	emailIntent.setType("*/*");
	Elmt company=null;
	if(app.getString(R.string.app_name).contains("Invoices") && Type.equals("LIST")==false && e.Type.equals("INVOICE")){
		company = app.getElmtByIdPkey("1", "COMPANY");
	 	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,company.getDataValueofElement("NAME").Value);
	 	List<Elmt> lEToDisplay=app.getElmtRelation("HASFORCUSTOMER", e);
	 	if(lEToDisplay.size()>0){
			String[] recipients = new String[]{ lEToDisplay.get(0).getDataValueofElement("EMAIL").Value};
			emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients );
	 	}
	}else{
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, app.getString(R.string.app_name_laucher));
	}
	
	
	if(Type.equals("PDF")){
		emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://"+pathPDF));
		if(app.getString(R.string.app_name).contains("Invoices") && e.Type.equals("INVOICE")){

			// This condition matches the one at 762 whenever Type is "PDF", so company was already
			// set there.
			emailIntent.putExtra(Intent.EXTRA_TEXT,company.getDataValueofElement("TEXTEMAIL").Value);
		}else{
			String body="Your export is attached as PDF file. You need a PDF reader to read this file (such as Foxit Reader, Adobe Reader...). \n\n This has been generated with the Android app: "+app.getString(R.string.app_name_laucher)+".";
			emailIntent.putExtra(Intent.EXTRA_TEXT,body);
		}
	}else{
		if(!Type.equals("LIST")){
			for(DataValue dv :e.Attributes){
				if(dv.Type== DataValue.DVPhoto && dv.Value!=null && !dv.Value.equals("")){
					// putExtra with the same key replaces the earlier value, so only the last
					// non-empty photo is attached.
					emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://"+dv.Value) );
				}
			}
		}
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,textToSend);
	}
	ac.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	// Text exports started without a dialog pass null here.
	if(cm!= null){ 
		cm.cancel();
	}

	
}


}
