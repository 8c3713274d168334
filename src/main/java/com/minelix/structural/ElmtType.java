package com.minelix.structural;

import java.util.ArrayList;
import java.util.List;

import com.minelix.structural.datavalue.DataValue;

/**
 * An element type: its table and fields (FDD_), reports (RF_), lists (LF_), search fields (SS_)
 * and the elements loaded for it.
 */
public class ElmtType
{
	public String tag;
	public String label;
	public String Type;
	public String tblName;
	public String PrimaryKey;
	public Boolean HasToBeSynch = false;
	public String DefaultExportReport;
	public Boolean ListHasToBeRefresh = false;
	public Boolean HasToReloadList = false;
	// ID and ELEMENTID first
	public List<DataValue> lDV = new ArrayList<DataValue>();
	public List<Elmt> currentElmts = new ArrayList<Elmt>();
	// the default list, LF_<tag>, first
	public List<ListDefinition> sList = new ArrayList<ListDefinition>();
	public List<ReportDefinition> lReports = new ArrayList<ReportDefinition>();
	public List<SearchField> lSearchField = new ArrayList<SearchField>();

	public DataValue getDataValue(String m_tag)
	{
		for (DataValue dv : lDV)
			if (dv.Tag.equals(m_tag))
				return dv;
		return null;
	}

	/**
	 * null or "" gives the default list.
	 */
	public ListDefinition getListDefinition(String m_tag)
	{
		if (m_tag == null || m_tag.equals(""))
			m_tag = "LF_" + tag;
		for (ListDefinition lD : sList)
			if (lD.Tag.equals(m_tag))
				return lD;
		return null;
	}

	/**
	 * null gives the type's own report, RF_<tag>; an unknown tag gives null.
	 */
	public static ReportDefinition getReportDefinition(String m_tag, ElmtType m_eT)
	{
		if (m_tag == null)
			m_tag = "RF_" + m_eT.tag;
		for (ReportDefinition rD : m_eT.lReports)
			if (rD.Tag.equals(m_tag))
				return rD;
		return null;
	}
}
