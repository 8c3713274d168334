package com.minelix.structural.datavalue;

/**
 * One attribute of an element: its description (from the FWField of the type's FDD_ row) and,
 * once read from a row, its Value.
 */
public class DataValue
{
	// DataType numbers of the FWField rows (1 long text, 9 rating, 13 url, 16 colour show as text)
	public static final int DVText = 0;
	public static final int DVDrop_Down = 2;
	public static final int DVNumeric = 3;
	public static final int DVDate = 4;
	public static final int DVPhoto = 6;
	public static final int DVInteger = 7;
	public static final int DVScan = 8;
	public static final int DVReminder = 12;
	public static final int DVFinancial = 14;
	public static final int DVDrawing = 15;

	public String Tag;
	public String Value;
	public String Label;
	public int Type;
	public String ColumnName;
	public String Formula;
	public Boolean AllowOwnData = false;
	public Boolean IsStructural = false;
	public Boolean AutoDropDown = false;
	// a drop-down's list: its position among the static lists
	public String ValueListToken;
	// null = exportable
	public Boolean Exportable;

	public DataValue()
	{
	}

	/**
	 * A fresh copy of the description, without value.
	 */
	public DataValue(DataValue m_dv)
	{
		Tag = m_dv.Tag;
		Label = m_dv.Label;
		Type = m_dv.Type;
		ColumnName = m_dv.ColumnName;
		Formula = m_dv.Formula;
		AllowOwnData = m_dv.AllowOwnData;
		IsStructural = m_dv.IsStructural;
		AutoDropDown = m_dv.AutoDropDown;
		ValueListToken = m_dv.ValueListToken;
		Exportable = m_dv.Exportable;
	}

	public static boolean isNumeric(String m_s)
	{
		try {
			Double.parseDouble(m_s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isInteger(String m_s)
	{
		try {
			Integer.parseInt(m_s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
