package com.minelix.structural;

import java.util.ArrayList;
import java.util.List;

import com.minelix.structural.datavalue.DataValue;

/**
 * One element (a row of its type's table): a DataValue per field of the type.
 */
public class Elmt
{
	public String Type;
	public List<DataValue> Attributes = new ArrayList<DataValue>();
	// true for an element that came from the server
	public Boolean isOnline = false;
	// false for a server element that is already stored here
	public Boolean isNew = true;

	public Elmt(ElmtType m_eT)
	{
		Type = m_eT.tag;
		for (DataValue dv : m_eT.lDV)
			Attributes.add(new DataValue(dv));
	}

	public DataValue getDataValueofElement(String m_tag)
	{
		for (DataValue dv : Attributes)
			if (dv.Tag.equals(m_tag))
				return dv;
		return null;
	}
}
