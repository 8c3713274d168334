package com.minelix.structural.datavalue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Dates are stored as "yyyy-MM-dd" (or with the time, "yyyy-MM-dd HH:mm:ss") and shown in the
 * device's format.
 */
public class DataValueDateTime
{
	public static final String STORED_DATE = "yyyy-MM-dd";
	public static final String STORED_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	public static String formatDateTime(Context m_context, String m_value)
	{
		if (m_value == null || m_value.equals("")) return "";
		Date date = parseDateTime(m_value);
		// a value in no stored form is shown as it is
		if (date == null) return m_value;
		if (m_value.length() > STORED_DATE.length())
			return DateFormat.getDateFormat(m_context).format(date) + " " + DateFormat.getTimeFormat(m_context).format(date);
		return DateFormat.getDateFormat(m_context).format(date);
	}

	/**
	 * A stored date, with or without its time; null for a value in no stored form.
	 */
	public static Date parseDateTime(String m_value)
	{
		try {
			return new SimpleDateFormat(m_value.length() > STORED_DATE.length() ? STORED_DATE_TIME : STORED_DATE, Locale.ROOT).parse(m_value);
		} catch (ParseException e) {
			return null;
		}
	}
}
