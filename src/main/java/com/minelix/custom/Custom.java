package com.minelix.custom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.app.Activity;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.Elmt;
import com.minelix.structural.datavalue.DataValueDateTime;

/**
 * The values that formulas ask for by name ("Custom.getDateTimeNow", ...).
 */
public class Custom
{
	private FrameWorkApplication app;
	private Elmt e;

	public Custom(FrameWorkApplication m_app, Activity m_ac, Elmt m_e)
	{
		app = m_app;
		e = m_e;
	}

	/**
	 * Now, in the stored date form.
	 */
	public String getDateTimeNow(Object m_x)
	{
		return new SimpleDateFormat(DataValueDateTime.STORED_DATE_TIME, Locale.ROOT).format(new Date());
	}

	/**
	 * The invoice number: the invoice's own key, or the next key for an invoice not stored yet.
	 */
	public String getInvoiceAction1()
	{
		String id = e.getDataValueofElement("ID").Value;
		if (id == null || id.equals(""))
			id = String.valueOf(app.getLastInsertedId(app.getElmtType(e.Type)) + 1);
		return id;
	}

	/**
	 * 1 for an entry of a check-in report (products come in), -1 otherwise (products go out).
	 */
	public String getCheckInCheckOut(String m_reportTag)
	{
		return m_reportTag != null && m_reportTag.contains("CHECKIN") ? "1" : "-1";
	}
}
