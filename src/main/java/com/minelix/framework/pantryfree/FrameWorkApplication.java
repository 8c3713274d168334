/*
 * Holds the state that every screen shares: the SQLite database, the settings and languages, the
 * element types with their descriptions, reports and lists, the relations and the drop-downs. Its
 * structure lives as XML rows of tbl_persisted_format keyed by tag (FDD_, SS_, RF_, LF_,
 * MENU_DEFAULT, APP_SETTINGS and more), which the loaders parse and the save methods write back in
 * the same shape. Each type's elements are rows of its own table and are mirrored in its
 * currentElmts, which createElmt, saveElmt and deleteElmt keep in step with the database. onCreate
 * runs its loads in a fixed order, set out below.
 */
package com.minelix.framework.pantryfree;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.minelix.sql.FrameWorkSQLLiteOpenHelper;
import com.minelix.structural.AppSettings;
import com.minelix.structural.Calculator;
import com.minelix.structural.DropDown;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.GeneralInformation;
import com.minelix.structural.ItemFormat;
import com.minelix.structural.LayoutDefinition;
import com.minelix.structural.ListDefinition;
import com.minelix.structural.ListItemFormat;
import com.minelix.structural.MenuDefault;
import com.minelix.structural.Relation;
import com.minelix.structural.ReportDefinition;
import com.minelix.structural.SearchField;
import com.minelix.structural.SectionDefinition;
import com.minelix.structural.StructuralReport;
import com.minelix.structural.loadSynchElements;
import com.minelix.structural.SynchPlan;
import com.minelix.structural.datavalue.DataValue;

/**
 * The application: opens the database, loads the element types and the global rows, and serves
 * every screen.
 */
public class FrameWorkApplication extends Application
{
	public SQLiteDatabase database;
	public AppSettings appSettings;
	public GeneralInformation gI;
	public String app_version;
	public List<String> languages;
	public MenuDefault MenuDefault;
	public SynchPlan SynchPlan;
	/**
	 * Shared by the formula code; AdminDataValueReport clears it after saving an attribute, so
	 * that results worked out from the old formula are not reused.
	 */
	public Map<String, String> CalcCache = new HashMap<String, String>();
	public String reportTag;
	/**
	 * ElementList sets this to true before it opens ReportTab on the picked element.
	 */
	public Boolean reportEditability = false;
	/**
	 * AdminToolsActivity runs the synchronisation on this activity and attaches its dialog to it.
	 */
	public Activity ac;
	/**
	 * The synchronisation task that AdminToolsActivity last started.
	 */
	public loadSynchElements lSE;
	/**
	 * Screen size in pixels, read once when the application starts.
	 */
	public int screenWidth;
	public int screenHeight;
	// set by an upgrade that brings the auto drop-downs
	public Boolean migrateAutoDropDown = false;

	/**
	 * Null until loadElmtTypes runs, then replaced as a whole; until then getElmtType returns null
	 * for every tag.
	 */
	private List<ElmtType> elmtTypes;
	private List<Relation> relations;
	/**
	 * Every value list of tbl_value_list, static and auto, each with its value tokens;
	 * getDropDowns and getDropDownTokens hand out these same objects.
	 */
	private List<DropDown> allDropDowns;
	// the element ReportTab shows (setCurrentElmt)
	public Elmt currentElmt;

	/**
	 * The order matters: loadSettings fills languages and the user language, which the
	 * translations rely on; types and their current elements come next; the drop-downs are then
	 * read; only then can the auto drop-down migration, which needs both, run.
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();
		app_version = getString(R.string.app_version);
		appSettings = new AppSettings();
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;

		// getWritableDatabase is the point at which SQLiteOpenHelper creates or upgrades the
		// schema, so the migration flag is checked only after this call.
		database = new FrameWorkSQLLiteOpenHelper(this).getWritableDatabase();

		loadSettings();
		loadElmtTypes();
		loadAllDropDown();
		if (migrateAutoDropDown)
			fillAutoDropDowns();
		// gI is built after every load, so none of the loaders above may use it.
		gI = new GeneralInformation(this);
	}

	// ---------------------------------------------------------------------------------------
	// Settings, menu, synchronisation plan, relations

	private void loadSettings()
	{
		// Language codes in languageId order; insertTranslation falls back on a code's position in
		// this list.
		languages = new ArrayList<String>();
		Cursor c = database.rawQuery("SELECT language_code FROM tbl_languages ORDER BY languageId", null);
		while (c.moveToNext())
			languages.add(c.getString(0));
		c.close();

		// With no APP_SETTINGS row the empty "<Settings/>" is parsed, and text() then returns null
		// for every setting.
		Document settings = parse(getPersistedFormat("APP_SETTINGS", "<Settings/>"));
		String language = text(settings.getDocumentElement(), "Language");
		// Without a stored language the device's language is used in upper case ("fr" gives "FR");
		// a code that tbl_languages does not hold becomes "EN".
		if (language == null || language.equals(""))
			language = Locale.getDefault().getLanguage().toUpperCase(Locale.ROOT);
		appSettings.userLanguage = languages.contains(language) ? language : "EN";
		// A setting overwrites the AppSettings default only when it is a whole number; a missing
		// or non-numeric value keeps the default.
		if (isInteger(text(settings.getDocumentElement(), "Theme")))
			appSettings.Theme = Integer.parseInt(text(settings.getDocumentElement(), "Theme"));
		if (isInteger(text(settings.getDocumentElement(), "GoogleImage")))
			appSettings.googleImage = Integer.parseInt(text(settings.getDocumentElement(), "GoogleImage"));
		if (isInteger(text(settings.getDocumentElement(), "DeleteAfterSend")))
			appSettings.deleteAfterSend = Integer.parseInt(text(settings.getDocumentElement(), "DeleteAfterSend"));

		// The colours are separate rows that hold a bare number rather than XML.
		String value = getPersistedFormat("RR_APP_HEADERFIRST", null);
		if (isInteger(value)) appSettings.HeaderFirstColor = Integer.parseInt(value);
		value = getPersistedFormat("RR_APP_HEADERENDCOLOR", null);
		if (isInteger(value)) appSettings.HeaderEndColor = Integer.parseInt(value);
		value = getPersistedFormat("RR_APP_TEXTDIALOGCOLOR", null);
		if (isInteger(value)) appSettings.TextDialogColor = Integer.parseInt(value);
		value = getPersistedFormat("RR_APP_DisplayQuantityNotification", null);
		// Boolean.parseBoolean gives true only for "true" in any case; every other stored text
		// gives false.
		if (value != null) appSettings.DisplayQuantityNotification = Boolean.parseBoolean(value);
		// The current default is passed in, so it stays when no row exists.
		appSettings.DefaultActivity = getPersistedFormat("RR_APP_DEFAULTACTIVITY", appSettings.DefaultActivity);

		MenuDefault = new MenuDefault();
		// getElementsByTagName searches the whole subtree, so ExpertSearch and Field entries are
		// found at any depth of the menu.
		Element menu = parse(getPersistedFormat("MENU_DEFAULT", "<FWMenu/>")).getDocumentElement();
		MenuDefault.ShortCutET = text(menu, "ShortCutET");
		NodeList nl = menu.getElementsByTagName("ExpertSearch");
		for (int i = 0; i < nl.getLength(); i++)
			MenuDefault.ListExpertSearch.add(nl.item(i).getTextContent().trim());
		nl = menu.getElementsByTagName("Field");
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element field = (Element) nl.item(i);
			SearchField sF = new SearchField();
			sF.ElmtType = text(field, "ElmtType");
			sF.Attribute = text(field, "Attribute");
			sF.Condition = text(field, "Condition");
			sF.Direction = text(field, "Direction");
			MenuDefault.ListSearchField.add(sF);
		}

		SynchPlan = new SynchPlan();
		Element plan = parse(getPersistedFormat("APP_SYNCHPLAN", "<SynchPlan/>")).getDocumentElement();
		SynchPlan.Parent = text(plan, "Parent");
		SynchPlan.Child = text(plan, "Child");
		SynchPlan.Relation = text(plan, "Relation");
		SynchPlan.ChildRelation = text(plan, "ChildRelation");
		SynchPlan.SmallChild = text(plan, "SmallChild");

		relations = new ArrayList<Relation>();
		// The relation rows also come from a persisted format (RD_GLOBAL); the list is built once
		// here and read by getRelations.
		nl = parse(getPersistedFormat("RD_GLOBAL", "<RelationDefinition/>")).getElementsByTagName("Relation");
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element rel = (Element) nl.item(i);
			Relation r = new Relation();
			// A missing or non-numeric RelationType gives 0; getElmtRelation treats only Type 1 as
			// many-to-many.
			r.Type = isInteger(text(rel, "RelationType")) ? Integer.parseInt(text(rel, "RelationType")) : 0;
			r.Tag = text(rel, "RelationTag");
			r.Name = text(rel, "Name");
			r.ElmtTypeTagSource = text(rel, "ElementTypeSource");
			r.ColumnSource = text(rel, "ColumnSource");
			r.ElmtTypeTagTarget = text(rel, "ElementTypeTarget");
			r.ColumnTarget = text(rel, "ColumnTarget");
			relations.add(r);
		}
	}

	public List<Relation> getRelations()
	{
		return relations;
	}

	/**
	 * The first relation with that tag, by a linear search; null when none has it.
	 */
	public Relation getRelations(String m_tag)
	{
		for (Relation r : relations)
			if (r.Tag.equals(m_tag))
				return r;
		return null;
	}

	// ---------------------------------------------------------------------------------------
	// Element types

	public List<ElmtType> getElmtTypes()
	{
		return elmtTypes;
	}

	/**
	 * Null both before the types are loaded and for an unknown tag; AdminToolsActivity relies on
	 * null to leave out the tools of absent types.
	 */
	public ElmtType getElmtType(String m_tag)
	{
		if (elmtTypes == null) return null;
		for (ElmtType eT : elmtTypes)
			if (eT.tag.equals(m_tag))
				return eT;
		return null;
	}

	/**
	 * Builds the new list aside and publishes it to elmtTypes only once descriptions, search
	 * fields, reports and lists are attached; the elements are read last, because they need each
	 * type's table name and columns from its description.
	 */
	public void loadElmtTypes()
	{
		List<ElmtType> lET = new ArrayList<ElmtType>();
		Cursor c = database.rawQuery("SELECT elmtt_tag, elmtt_label FROM tbl_element_type ORDER BY elmtt_id_pkey", null);
		while (c.moveToNext())
		{
			ElmtType eT = new ElmtType();
			eT.tag = c.getString(0);
			eT.label = c.getString(1);
			// a type whose description names no Type is of the plain type "0"
			eT.Type = "0";
			lET.add(eT);
		}
		c.close();

		for (ElmtType eT : lET)
		{
			// The description must come first: it sets tblName, PrimaryKey and the fields that the
			// export default and the element reading use below.
			loadDescription(eT);
			loadSearchFields(eT);
		}
		// a report or list row belongs to the type with the longest tag that it names
		c = database.rawQuery("SELECT pdf_tag, pdf_data FROM tbl_persisted_format WHERE pdf_tag LIKE 'RF!_%' ESCAPE '!' OR pdf_tag LIKE 'LF!_%' ESCAPE '!' ORDER BY pdf_id_pkey", null);
		// Only the tag decides the owner: the names after "RF_" or "LF_" are matched against each
		// type's tag, whole or followed by "_".
		while (c.moveToNext())
		{
			String tag = c.getString(0);
			ElmtType owner = null;
			for (ElmtType eT : lET)
			{
				// For example, with types ITEM and ITEM_LIST, the row RF_ITEM_LIST_EXPORT gives
				// the name ITEM_LIST_EXPORT; both tags match as a prefix with "_", and ITEM_LIST,
				// being longer, owns it.
				String name = tag.substring(3);
				if ((name.equals(eT.tag) || name.startsWith(eT.tag + "_")) && (owner == null || eT.tag.length() > owner.tag.length()))
					owner = eT;
			}
			// Rows that name no known type, or hold no data, are skipped.
			if (owner == null || c.getString(1) == null) continue;
			if (tag.startsWith("RF_"))
			{
				ReportDefinition rD = parseReport(c.getString(1));
				rD.Tag = tag;
				// The type's own report, RF_<tag>, goes to the front of lReports; the others keep
				// the order of their row keys.
				if (tag.equals("RF_" + owner.tag)) owner.lReports.add(0, rD);
				else owner.lReports.add(rD);
			}
			else
			{
				ListDefinition lD = parseList(c.getString(1));
				lD.Tag = tag;
				// Likewise the type's own list, LF_<tag>, is put first in sList.
				if (tag.equals("LF_" + owner.tag)) owner.sList.add(0, lD);
				else owner.sList.add(lD);
			}
		}
		c.close();

		// From here getElmtType sees the new types. For a type ITEM naming no export report,
		// DefaultExportReport becomes "" when RF_ITEM_EXPORT exists and "RF_ITEM" when it does
		// not.
		elmtTypes = lET;
		// a type that names no export report is exported by RF_<tag>_EXPORT, or by its own report
		for (ElmtType eT : lET)
			if (eT.DefaultExportReport == null || eT.DefaultExportReport.equals(""))
				eT.DefaultExportReport = ElmtType.getReportDefinition("RF_" + eT.tag + "_EXPORT", eT) != null ? "" : "RF_" + eT.tag;
		// A type with no FDD_ description has no table name and gets no elements here.
		for (ElmtType eT : lET)
			if (eT.tblName != null)
				eT.currentElmts = getAllElmts(eT);
	}

	private void loadDescription(ElmtType m_eT)
	{
		// The FDD_<tag> row; without it the type keeps a null tblName and no fields.
		String data = getPersistedFormat("FDD_" + m_eT.tag, null);
		if (data == null) return;
		Element desc = parse(data).getDocumentElement();
		m_eT.tblName = text(desc, "TableName");
		m_eT.PrimaryKey = text(desc, "PrimaryKey");
		// Type is overwritten only when the description names one, so the "0" set earlier stays
		// otherwise.
		if (text(desc, "Type") != null) m_eT.Type = text(desc, "Type");
		// A missing tag reads as null, which parseBoolean turns into false.
		m_eT.HasToBeSynch = Boolean.parseBoolean(text(desc, "HasToBeSynch"));
		m_eT.DefaultExportReport = text(desc, "DefaultExportReport");
		NodeList nl = desc.getElementsByTagName("FWField");
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element field = (Element) nl.item(i);
			DataValue dv = new DataValue();
			dv.Tag = text(field, "Tag");
			dv.ColumnName = text(field, "ColumnName");
			dv.Label = text(field, "LabelToken");
			// A missing or non-numeric DataType makes the field a text field.
			dv.Type = isInteger(text(field, "DataType")) ? Integer.parseInt(text(field, "DataType")) : DataValue.DVText;
			dv.AllowOwnData = Boolean.parseBoolean(text(field, "AllowOwnData"));
			dv.AutoDropDown = Boolean.parseBoolean(text(field, "AutoDropDown"));
			dv.ValueListToken = text(field, "ValueListToken");
			String export = text(field, "Export");
			// Exportable has three states: null when the tag is missing, empty or "null" (saveFDD
			// writes a null Exportable as "null"), otherwise true or false.
			dv.Exportable = (export == null || export.equals("") || export.equals("null")) ? null : Boolean.parseBoolean(export);
			dv.IsStructural = Boolean.parseBoolean(text(field, "IsStructural"));
			// saveFDD writes a null formula as an empty element, so after a save and reload the
			// formula is "" instead of null; readers therefore check for both.
			dv.Formula = text(field, "Formula");
			m_eT.lDV.add(dv);
		}
	}

	private void loadSearchFields(ElmtType m_eT)
	{
		// The SS_<tag> row, holding one DataRequest per searchable attribute, in the shape
		// saveSearchField writes; no row means no search fields.
		String data = getPersistedFormat("SS_" + m_eT.tag, null);
		if (data == null) return;
		NodeList nl = parse(data).getElementsByTagName("DataRequest");
		for (int i = 0; i < nl.getLength(); i++)
		{
			SearchField sF = new SearchField();
			sF.ElmtType = m_eT.tag;
			sF.Attribute = nl.item(i).getTextContent().trim();
			m_eT.lSearchField.add(sF);
		}
	}

	private ReportDefinition parseReport(String m_xml)
	{
		StructuralReport sR = new StructuralReport();
		try {
			// Attribute prefixes are stripped first, because StructuralReport reads attributes by
			// their bare names.
			SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(bareNames(m_xml))), sR);
		} catch (Exception e) {
			// a report that does not parse keeps what was read
		}
		ReportDefinition rD = new ReportDefinition();
		rD.Label = sR.Label;
		rD.BackImg = sR.BackImg;
		rD.Editable = sR.editable;
		// A report that parses only in part still gets a section list, so saveRS and the screens
		// can iterate it without a null check.
		rD.lSD = sR.lSD != null ? sR.lSD : new ArrayList<SectionDefinition>();
		return rD;
	}

	private ListDefinition parseList(String m_xml)
	{
		ListDefinition lD = new ListDefinition();
		// parseList, unlike parseReport, lets a parse failure reach the caller as an
		// IllegalStateException from parse.
		Element list = parse(bareNames(m_xml)).getDocumentElement();
		lD.Type = text(list, "Type");
		lD.Direction = text(list, "Direction");
		NodeList nl = list.getElementsByTagName("ItemFormat");
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element item = (Element) nl.item(i);
			ListItemFormat lIF = new ListItemFormat();
			lIF.Tag = text(item, "DataRequest");
			// A missing attribute reads as 0; ElementList takes a Width or TextSize of 0 as "not
			// given".
			lIF.LabelHeight = intAttribute(item, "LabelHeight");
			lIF.LabelWidth = intAttribute(item, "LabelWidth");
			lIF.ValueHeight = intAttribute(item, "ValueHeight");
			lIF.ValueWidth = intAttribute(item, "ValueWidth");
			lIF.Row = intAttribute(item, "Row");
			lIF.Column = intAttribute(item, "Column");
			lIF.TextSize = intAttribute(item, "TextSize");
			lIF.Gravity = intAttribute(item, "Gravity");
			lIF.Width = intAttribute(item, "Width");
			lD.ListItems.add(lIF);
		}
		return lD;
	}

	// ---------------------------------------------------------------------------------------
	// Designers: what they change is written back in the form the loaders read

	public void saveRS(ElmtType m_eT)
	{
		// Every report of the type is rewritten, each to the row of its own Tag, changed or not;
		// attributes are written without a prefix, which bareNames leaves as they are.
		for (ReportDefinition rD : m_eT.lReports)
		{
			StringBuilder sb = new StringBuilder("<ReportFormat>");
			// A report whose Editable was never set is saved as editable.
			sb.append("<Editable>").append(rD.Editable == null || rD.Editable).append("</Editable>");
			sb.append("<LabelToken>").append(xml(rD.Label)).append("</LabelToken>");
			if (rD.BackImg != null) sb.append("<BackImg>").append(xml(rD.BackImg)).append("</BackImg>");
			for (SectionDefinition sD : rD.lSD)
			{
				sb.append("<SectionFormat>");
				sb.append("<SectionLabelToken>").append(xml(sD.Label)).append("</SectionLabelToken>");
				sb.append("<SectionType>").append(xml(sD.Type)).append("</SectionType>");
				sb.append("<AutoOpen>").append(sD.AutoOpen).append("</AutoOpen>");
				sb.append("<AddNew>").append(sD.AddNew).append("</AddNew>");
				sb.append("<AddExisting>").append(sD.AddExisting).append("</AddExisting>");
				if (sD.ListFormatTag != null) sb.append("<ListFormatTag>").append(xml(sD.ListFormatTag)).append("</ListFormatTag>");
				if (sD.ReportTag != null) sb.append("<ReportTag>").append(xml(sD.ReportTag)).append("</ReportTag>");
				for (LayoutDefinition lD : sD.lLD)
				{
					sb.append("<LayoutFormat>");
					sb.append("<Orientation>").append(xml(lD.Orientation)).append("</Orientation>");
					for (ItemFormat iF : lD.lDV)
					{
						sb.append("<ItemFormat");
						if (iF.LabelToken != null) sb.append(" LabelToken=\"").append(xml(iF.LabelToken)).append("\"");
						sb.append(" LabelHeight=\"").append(iF.LabelHeight).append("\"");
						sb.append(" LabelWidth=\"").append(iF.LabelWidth).append("\"");
						sb.append(" ValueHeight=\"").append(iF.ValueHeight).append("\"");
						sb.append(" ValueWidth=\"").append(iF.ValueWidth).append("\"");
						sb.append(" Column=\"").append(iF.Column).append("\"");
						if (iF.BackColor != null) sb.append(" BackColor=\"").append(xml(iF.BackColor)).append("\"");
						if (iF.TextColor != null) sb.append(" TextColor=\"").append(xml(iF.TextColor)).append("\"");
						sb.append(" Gravity=\"").append(iF.Gravity).append("\">");
						sb.append("<DataRequest>").append(xml(iF.Tag)).append("</DataRequest>");
						if (iF.Formula != null) sb.append("<Formula>").append(xml(iF.Formula)).append("</Formula>");
						if (iF.Image != null) sb.append("<Image>").append(xml(iF.Image)).append("</Image>");
						sb.append("</ItemFormat>");
					}
					sb.append("</LayoutFormat>");
				}
				sb.append("</SectionFormat>");
			}
			sb.append("</ReportFormat>");
			setPersistedFormat(rD.Tag, sb.toString());
		}
	}

	public void saveLD(ElmtType m_eT)
	{
		// Each list goes to the row of its own Tag, with the same attributes parseList reads back,
		// Row, TextSize and Width included.
		for (ListDefinition lD : m_eT.sList)
		{
			StringBuilder sb = new StringBuilder("<ListDefinition>");
			sb.append("<Type>").append(xml(lD.Type)).append("</Type>");
			sb.append("<Direction>").append(xml(lD.Direction)).append("</Direction>");
			for (ListItemFormat lIF : lD.ListItems)
			{
				sb.append("<ItemFormat LabelHeight=\"").append(lIF.LabelHeight).append("\"");
				sb.append(" LabelWidth=\"").append(lIF.LabelWidth).append("\"");
				sb.append(" ValueHeight=\"").append(lIF.ValueHeight).append("\"");
				sb.append(" ValueWidth=\"").append(lIF.ValueWidth).append("\"");
				sb.append(" Row=\"").append(lIF.Row).append("\"");
				sb.append(" Column=\"").append(lIF.Column).append("\"");
				sb.append(" TextSize=\"").append(lIF.TextSize).append("\"");
				sb.append(" Gravity=\"").append(lIF.Gravity).append("\"");
				sb.append(" Width=\"").append(lIF.Width).append("\">");
				sb.append("<DataRequest>").append(xml(lIF.Tag)).append("</DataRequest>");
				sb.append("</ItemFormat>");
			}
			sb.append("</ListDefinition>");
			setPersistedFormat(lD.Tag, sb.toString());
		}
	}

	/**
	 * The field list is passed apart from the type, so a caller can save a list it has just
	 * changed, as AdminDataValueReport does with eT.lDV; null texts become empty elements through
	 * xml().
	 */
	public void saveFDD(List<DataValue> m_lDV, ElmtType m_eT)
	{
		StringBuilder sb = new StringBuilder("<FWDescription>");
		sb.append("<TableName>").append(xml(m_eT.tblName)).append("</TableName>");
		sb.append("<PrimaryKey>").append(xml(m_eT.PrimaryKey)).append("</PrimaryKey>");
		sb.append("<Type>").append(xml(m_eT.Type)).append("</Type>");
		sb.append("<HasToBeSynch>").append(m_eT.HasToBeSynch).append("</HasToBeSynch>");
		sb.append("<DefaultExportReport>").append(xml(m_eT.DefaultExportReport)).append("</DefaultExportReport>");
		for (DataValue dv : m_lDV)
		{
			sb.append("<FWField>");
			sb.append("<Tag>").append(xml(dv.Tag)).append("</Tag>");
			sb.append("<ColumnName>").append(xml(dv.ColumnName)).append("</ColumnName>");
			sb.append("<LabelToken>").append(xml(dv.Label)).append("</LabelToken>");
			sb.append("<DataType>").append(dv.Type).append("</DataType>");
			sb.append("<AllowOwnData>").append(dv.AllowOwnData).append("</AllowOwnData>");
			sb.append("<ValueListToken>").append(xml(dv.ValueListToken)).append("</ValueListToken>");
			sb.append("<AutoDropDown>").append(dv.AutoDropDown).append("</AutoDropDown>");
			sb.append("<Export>").append(dv.Exportable).append("</Export>");
			sb.append("<IsStructural>").append(dv.IsStructural).append("</IsStructural>");
			sb.append("<Formula>").append(xml(dv.Formula)).append("</Formula>");
			sb.append("</FWField>");
		}
		sb.append("</FWDescription>");
		// Replaces the type's description row, or inserts it when there is none.
		setPersistedFormat("FDD_" + m_eT.tag, sb.toString());
	}

	public void saveSearchField(String m_etTag)
	{
		StringBuilder sb = new StringBuilder("<SSField>");
		// Each attribute is wrapped in ItemFormat; loadSearchFields still finds the DataRequest,
		// since it searches at any depth.
		for (SearchField sF : getElmtType(m_etTag).lSearchField)
			sb.append("<ItemFormat><DataRequest>").append(xml(sF.Attribute)).append("</DataRequest></ItemFormat>");
		sb.append("</SSField>");
		setPersistedFormat("SS_" + m_etTag, sb.toString());
	}

	public void saveMenuDefault()
	{
		// Written in the same shape that loadSettings reads into MenuDefault.
		StringBuilder sb = new StringBuilder("<FWMenu>");
		sb.append("<ShortCutET>").append(xml(MenuDefault.ShortCutET)).append("</ShortCutET>");
		for (String eS : MenuDefault.ListExpertSearch)
			sb.append("<ExpertSearch>").append(xml(eS)).append("</ExpertSearch>");
		for (SearchField sF : MenuDefault.ListSearchField)
		{
			sb.append("<Field>");
			sb.append("<ElmtType>").append(xml(sF.ElmtType)).append("</ElmtType>");
			sb.append("<Attribute>").append(xml(sF.Attribute)).append("</Attribute>");
			sb.append("<Condition>").append(xml(sF.Condition)).append("</Condition>");
			sb.append("<Direction>").append(xml(sF.Direction)).append("</Direction>");
			sb.append("</Field>");
		}
		sb.append("</FWMenu>");
		setPersistedFormat("MENU_DEFAULT", sb.toString());
	}

	// ---------------------------------------------------------------------------------------
	// Persisted formats

	public String getPersistedFormat(String m_tag, String m_default)
	{
		String data = m_default;
		// When several rows share a tag, the one with the highest key wins; a row whose data is
		// null falls back to m_default as well.
		Cursor c = database.rawQuery("SELECT pdf_data FROM tbl_persisted_format WHERE pdf_tag = ? ORDER BY pdf_id_pkey DESC", new String[]{m_tag});
		if (c.moveToFirst() && c.getString(0) != null)
			data = c.getString(0);
		c.close();
		return data;
	}

	public void setPersistedFormat(String m_tag, String m_data)
	{
		ContentValues values = new ContentValues();
		values.put("pdf_data", m_data);
		// Every row with the tag is updated; a row is inserted only when no row has the tag yet.
		if (database.update("tbl_persisted_format", values, "pdf_tag = ?", new String[]{m_tag}) == 0)
		{
			values.put("pdf_tag", m_tag);
			database.insert("tbl_persisted_format", null, values);
		}
	}

	// ---------------------------------------------------------------------------------------
	// Translations

	public String getTranslation(String m_token)
	{
		// an item without label token (one just added in a designer) has no text
		if (m_token == null) return "";
		// A token with no text in the user's language is shown as the token itself, which is how
		// the values of an auto drop-down show as they are stored.
		String text = loadTranslation(m_token, appSettings.userLanguage);
		return text != null ? text : m_token;
	}

	public String loadTranslation(String m_token, String m_languageCode)
	{
		String text = null;
		// Joins through tbl_languages to match the language code; when several texts exist, the
		// newest row wins.
		Cursor c = database.rawQuery("SELECT trans_text FROM tbl_translations, tbl_languages WHERE trans_languageId = languageId AND trans_token = ? AND language_code = ? ORDER BY trans_id_pkey DESC",
				new String[]{m_token, m_languageCode});
		if (c.moveToFirst())
			text = c.getString(0);
		c.close();
		return text;
	}

	public void insertTranslation(String m_token, String m_text, String m_languageCode)
	{
		// The id starts as the code's position in languages plus one and is replaced by the
		// table's own id when the code is found; an unknown code ends up as "0".
		String languageId = String.valueOf(languages.indexOf(m_languageCode) + 1);
		Cursor c = database.rawQuery("SELECT languageId FROM tbl_languages WHERE language_code = ?", new String[]{m_languageCode});
		if (c.moveToFirst())
			languageId = c.getString(0);
		c.close();
		// The delete before the insert keeps one text for each token and language.
		database.delete("tbl_translations", "trans_token = ? AND trans_languageId = ?", new String[]{m_token, languageId});
		ContentValues values = new ContentValues();
		values.put("trans_token", m_token);
		values.put("trans_text", m_text);
		values.put("trans_languageId", languageId);
		database.insert("tbl_translations", null, values);
	}

	// ---------------------------------------------------------------------------------------
	// Drop-downs

	public void loadAllDropDown()
	{
		// Auto lists are read too; lists saved later appear only after this runs again.
		allDropDowns = new ArrayList<DropDown>();
		Cursor c = database.rawQuery("SELECT vl_id_pkey, vl_label FROM tbl_value_list ORDER BY vl_id_pkey", null);
		while (c.moveToNext())
		{
			DropDown dd = new DropDown();
			dd.Id = c.getInt(0);
			dd.Label = c.getString(1);
			dd.ListOfValue = getValueTokens(dd.Id);
			allDropDowns.add(dd);
		}
		c.close();
	}

	private List<String> getValueTokens(int m_ddId)
	{
		List<String> tokens = new ArrayList<String>();
		// The values come in the order of their row keys, which is the order they were added.
		Cursor c = database.rawQuery("SELECT vld_label FROM tbl_value_list_definition WHERE vld_vl_id_fkey = ? ORDER BY vld_id_pkey", new String[]{String.valueOf(m_ddId)});
		while (c.moveToNext())
			tokens.add(c.getString(0));
		c.close();
		return tokens;
	}

	/**
	 * The value tokens of the drop-down whose id is m_vlId, from the lists loadAllDropDown read.
	 */
	public List<String> getDropDownTokens(String m_vlId)
	{
		// The ids are compared as strings; an unknown id gives a new empty list, not one held by
		// allDropDowns.
		for (DropDown dd : allDropDowns)
			if (String.valueOf(dd.Id).equals(m_vlId))
				return dd.ListOfValue;
		return new ArrayList<String>();
	}

	/**
	 * The static lists (vl_type '0').
	 */
	public List<DropDown> getDropDowns()
	{
		List<DropDown> lDD = new ArrayList<DropDown>();
		// The lists come in key order and are matched to the objects of allDropDowns, so a static
		// list saved after the last loadAllDropDown is not returned until that load runs again.
		Cursor c = database.rawQuery("SELECT vl_id_pkey FROM tbl_value_list WHERE vl_type = '0' OR vl_type IS NULL ORDER BY vl_id_pkey", null);
		while (c.moveToNext())
			for (DropDown dd : allDropDowns)
				if (dd.Id == c.getInt(0))
					lDD.add(dd);
		c.close();
		return lDD;
	}

	/**
	 * The static list of a drop-down field: its ValueListToken is the list's position among
	 * getDropDowns(); null when it names none.
	 */
	public DropDown getDropDown(DataValue m_dv)
	{
		List<DropDown> lDD = getDropDowns();
		// The ValueListToken is a position, not an id: "2" with three static lists gives the
		// third; "3", or a non-numeric token, gives null.
		if (!isInteger(m_dv.ValueListToken) || Integer.parseInt(m_dv.ValueListToken) >= lDD.size()) return null;
		return lDD.get(Integer.parseInt(m_dv.ValueListToken));
	}

	public void saveDropDown(String m_label)
	{
		ContentValues values = new ContentValues();
		// Only the table gets the new static list; allDropDowns does not hold it until
		// loadAllDropDown runs.
		values.put("vl_label", m_label);
		values.put("vl_type", "0");
		database.insert("tbl_value_list", null, values);
	}

	/**
	 * Adds a value to the drop-down and returns its new token.
	 */
	public String saveDropDownDefinition(DropDown m_dd)
	{
		// The token is the list id and the current time, such as "DD_4_" followed by the
		// milliseconds; the value's text is then kept as a translation of that token.
		String token = "DD_" + m_dd.Id + "_" + System.currentTimeMillis();
		ContentValues values = new ContentValues();
		values.put("vld_vl_id_fkey", m_dd.Id);
		values.put("vld_label", token);
		database.insert("tbl_value_list_definition", null, values);
		// The in-memory list gets the token too, so the screens show the new value without a
		// reload.
		m_dd.ListOfValue.add(token);
		return token;
	}

	public void deleteDropDownDefinition(String m_token)
	{
		// Removes the value and its texts in every language; the in-memory ListOfValue keeps the
		// token.
		database.delete("tbl_value_list_definition", "vld_label = ?", new String[]{m_token});
		database.delete("tbl_translations", "trans_token = ?", new String[]{m_token});
	}

	/**
	 * One DropDown per AutoDropDown field of the type, labelled by the field's Tag.
	 */
	public List<DropDown> GetAllAutoDropDown(String m_etTag)
	{
		List<DropDown> lDD = new ArrayList<DropDown>();
		// One list per AutoDropDown field, in field order; getAutoDropDown creates a list the
		// database does not have yet.
		for (DataValue dv : getElmtType(m_etTag).lDV)
			if (dv.AutoDropDown)
				lDD.add(getAutoDropDown(dv.Tag, m_etTag));
		return lDD;
	}

	public DropDown getAutoDropDown(String m_fieldTag, String m_etTag)
	{
		DropDown dd = new DropDown();
		dd.Label = m_fieldTag;
		// An auto list (vl_type '1') is found by the field tag together with the type tag, so two
		// types can each have a list for a field of the same tag.
		Cursor c = database.rawQuery("SELECT vl_id_pkey FROM tbl_value_list WHERE vl_type = '1' AND vl_label = ? AND vl_elmt_type_tag = ?", new String[]{m_fieldTag, m_etTag});
		if (c.moveToFirst())
		{
			dd.Id = c.getInt(0);
			dd.ListOfValue = getValueTokens(dd.Id);
		}
		else
		{
			ContentValues values = new ContentValues();
			values.put("vl_label", m_fieldTag);
			values.put("vl_type", "1");
			values.put("vl_elmt_type_tag", m_etTag);
			// A list created here gets its id from the insert; ListOfValue is not read for it.
			dd.Id = (int) database.insert("tbl_value_list", null, values);
		}
		c.close();
		return dd;
	}

	/**
	 * Adds m_text to the auto list of a field, once: its token is the text itself.
	 */
	public void saveAutoDropDownDefinition(String m_fieldTag, String m_text, int m_ddId, String m_etTag)
	{
		// Null or empty texts are ignored, and a text the list already holds is not added a second
		// time.
		if (m_text == null || m_text.equals("")) return;
		Cursor c = database.rawQuery("SELECT vld_id_pkey FROM tbl_value_list_definition WHERE vld_vl_id_fkey = ? AND vld_label = ?", new String[]{String.valueOf(m_ddId), m_text});
		boolean exists = c.moveToFirst();
		c.close();
		if (exists) return;
		ContentValues values = new ContentValues();
		values.put("vld_vl_id_fkey", m_ddId);
		values.put("vld_label", m_text);
		database.insert("tbl_value_list_definition", null, values);
	}

	public void UpdateAutoDropDownDefinition(String m_newText, String m_oldText, int m_ddId)
	{
		ContentValues values = new ContentValues();
		values.put("vld_label", m_newText);
		// Every value of the list equal to the old text is renamed.
		database.update("tbl_value_list_definition", values, "vld_vl_id_fkey = ? AND vld_label = ?", new String[]{String.valueOf(m_ddId), m_oldText});
	}

	/**
	 * After the upgrade that brought the auto lists: each AutoDropDown field's list gets the
	 * values already stored.
	 */
	private void fillAutoDropDowns()
	{
		// Only types with a table are filled, since the values come from their current elements.
		for (ElmtType eT : elmtTypes)
			for (DataValue dv : eT.lDV)
				if (dv.AutoDropDown && eT.tblName != null)
				{
					DropDown dd = getAutoDropDown(dv.Tag, eT.tag);
					for (Elmt e : eT.currentElmts)
						saveAutoDropDownDefinition(dv.Tag, e.getDataValueofElement(dv.Tag).Value, dd.Id, eT.tag);
				}
		// Reloads the drop-downs so that allDropDowns holds the lists and values just created.
		loadAllDropDown();
	}

	// ---------------------------------------------------------------------------------------
	// Elements

	/**
	 * All the type's rows; for a synchronised type, those not waiting for their deletion to be
	 * sent.
	 */
	public List<Elmt> getAllElmts(ElmtType m_eT)
	{
		return query(m_eT, null, null);
	}

	/**
	 * The rows whose dv column satisfies m_condition ("= ?", "> ?") with m_value; dv may carry
	 * only a ColumnName.
	 */
	public List<Elmt> searchByDataValue(ElmtType m_eT, DataValue m_dv, String m_condition, String m_value)
	{
		// The condition is appended after the column name and the value is bound: ColumnName "qty"
		// with "> ?" and "3" queries "qty > ?" with ["3"].
		return query(m_eT, m_dv.ColumnName + " " + m_condition, new String[]{m_value});
	}

	private List<Elmt> query(ElmtType m_eT, String m_where, String[] m_args)
	{
		List<Elmt> lE = new ArrayList<Elmt>();
		// For a synchronised type with a HASTOBEDELETED field, the filter is added to the
		// condition: "(qty > ?) AND (<column> IS NULL OR <column> <> 1)", so rows marked by
		// deleteElmt stay hidden.
		DataValue deleted = m_eT.getDataValue("HASTOBEDELETED");
		if (m_eT.HasToBeSynch && deleted != null)
			m_where = (m_where == null ? "" : "(" + m_where + ") AND ") + "(" + deleted.ColumnName + " IS NULL OR " + deleted.ColumnName + " <> 1)";
		// Rows come in primary key order.
		Cursor c = database.query(m_eT.tblName, null, m_where, m_args, null, null, m_eT.PrimaryKey);
		while (c.moveToNext())
		{
			Elmt e = new Elmt(m_eT);
			for (DataValue dv : e.Attributes)
			{
				// A field with no column, or whose column the table lacks, keeps the value the new
				// Elmt gave it.
				int index = dv.ColumnName == null ? -1 : c.getColumnIndex(dv.ColumnName);
				if (index >= 0)
					dv.Value = c.getString(index);
			}
			lE.add(e);
		}
		c.close();
		return lE;
	}

	/**
	 * Stores a new element: the ID is the table's key, set back on e; the ELEMENTID is this
	 * device's id and that key, unless e came from the server.
	 * An empty field that takes no own data gets its formula's value (an invoice's HASFORINVOICE, 1).
	 */
	public void createElmt(Elmt m_e)
	{
		ElmtType eT = getElmtType(m_e.Type);
		for (DataValue dv : m_e.Attributes)
			if (!dv.AllowOwnData && (dv.Value == null || dv.Value.equals(""))) Calculator.calculateDVFormula(dv, m_e, eT, this);
		long id = database.insert(eT.tblName, null, values(m_e, eT, false));
		// The ID is known only after the insert; SQLiteDatabase.insert returns -1 when it fails,
		// which then becomes the ID.
		m_e.getDataValueofElement("ID").Value = String.valueOf(id);
		DataValue elementId = m_e.getDataValueofElement("ELEMENTID");
		// A local element, or one without an ELEMENTID, gets this device's id and the new key,
		// such as "<device id>_57"; a second write stores it, since the key did not exist before
		// the insert.
		if (elementId != null && (!m_e.isOnline || elementId.Value == null || elementId.Value.equals("")))
		{
			elementId.Value = getUniqueId() + "_" + id;
			ContentValues values = new ContentValues();
			values.put(elementId.ColumnName, elementId.Value);
			database.update(eT.tblName, values, eT.PrimaryKey + " = ?", new String[]{String.valueOf(id)});
		}
		// The new element joins its type's current list.
		eT.currentElmts.add(m_e);
	}

	/**
	 * Updates the row whose m_keyTag field equals e's, or stores e when none matches.
	 */
	public void saveElmt(Elmt m_e, String m_keyTag, boolean m_stampDate)
	{
		ElmtType eT = getElmtType(m_e.Type);
		DataValue key = m_e.getDataValueofElement(m_keyTag);
		int updated = 0;
		// A null key updates nothing, so the element is stored as new.
		if (key.Value != null)
			updated = database.update(eT.tblName, values(m_e, eT, m_stampDate), key.ColumnName + " = ?", new String[]{key.Value});
		if (updated == 0)
		{
			createElmt(m_e);
			return;
		}
		// The ID is read back from the stored row; keyed by ID it is read from the database, keyed
		// otherwise it is read from the current list by ELEMENTID.
		Elmt stored = m_keyTag.equals("ID") ? getElmtByIdPkey(key.Value, eT.tag) : getElmtByElmtIdFkey(key.Value, eT.tag);
		if (stored != null)
			m_e.getDataValueofElement("ID").Value = stored.getDataValueofElement("ID").Value;
		// Every other cached element with the same ID is replaced by m_e, so the current list
		// holds the saved instance.
		for (int i = 0; i < eT.currentElmts.size(); i++)
			if (eT.currentElmts.get(i) != m_e && eT.currentElmts.get(i).getDataValueofElement("ID").Value.equals(m_e.getDataValueofElement("ID").Value))
				eT.currentElmts.set(i, m_e);
	}

	/**
	 * A synchronised type keeps the row, marked to be deleted, until the deletion is sent.
	 */
	public void deleteElmt(Elmt m_e)
	{
		ElmtType eT = getElmtType(m_e.Type);
		String id = m_e.getDataValueofElement("ID").Value;
		DataValue deleted = m_e.getDataValueofElement("HASTOBEDELETED");
		// For a synchronised type the row stays with HASTOBEDELETED set to "1" and a new
		// modification date; query then leaves it out.
		if (eT.HasToBeSynch && deleted != null)
		{
			deleted.Value = "1";
			database.update(eT.tblName, values(m_e, eT, true), eT.PrimaryKey + " = ?", new String[]{id});
		}
		else
			database.delete(eT.tblName, eT.PrimaryKey + " = ?", new String[]{id});
		// The list is walked backwards so that removing an entry does not skip the next one.
		for (int i = eT.currentElmts.size() - 1; i >= 0; i--)
			if (id.equals(eT.currentElmts.get(i).getDataValueofElement("ID").Value))
				eT.currentElmts.remove(i);
	}

	private ContentValues values(Elmt m_e, ElmtType m_eT, boolean m_stampDate)
	{
		ContentValues values = new ContentValues();
		// The primary key is left to the database, and ELEMENTID is handled apart below.
		for (DataValue dv : m_e.Attributes)
			if (dv.ColumnName != null && !dv.ColumnName.equals("") && !dv.ColumnName.equals(m_eT.PrimaryKey) && !dv.Tag.equals("ELEMENTID"))
				values.put(dv.ColumnName, dv.Value);
		DataValue elementId = m_e.getDataValueofElement("ELEMENTID");
		// ELEMENTID is written only when it has a value, so a null never clears a stored one.
		if (elementId != null && elementId.Value != null)
			values.put(elementId.ColumnName, elementId.Value);
		// Only tables with a modification_date column are stamped, in UTC, such as "2020-01-31
		// 14:05:00"; local elements are always stamped, elements from the server only when
		// m_stampDate asks for it.
		if (hasColumn(m_eT, "modification_date") && (m_stampDate || !m_e.isOnline))
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			values.put("modification_date", dateFormat.format(new Date()));
		}
		return values;
	}

	private Map<String, Boolean> columns = new HashMap<String, Boolean>();

	private boolean hasColumn(ElmtType m_eT, String m_column)
	{
		// Answers are cached per table and column for the life of the application; a column added
		// after its first check is not seen.
		String key = m_eT.tblName + "." + m_column;
		if (!columns.containsKey(key))
		{
			// LIMIT 0 returns the column names without reading any row.
			Cursor c = database.rawQuery("SELECT * FROM " + m_eT.tblName + " LIMIT 0", null);
			columns.put(key, c.getColumnIndex(m_column) >= 0);
			c.close();
		}
		return columns.get(key);
	}

	public Elmt getElmtByIdPkey(String m_id, String m_typeTag)
	{
		ElmtType eT = getElmtType(m_typeTag);
		// Reads the database, not the current list.
		List<Elmt> lE = searchByDataValue(eT, eT.getDataValue("ID"), "= ?", m_id);
		return lE.size() > 0 ? lE.get(0) : null;
	}

	public Elmt getElmtByIdPkeyFromCurrentList(String m_id, String m_typeTag)
	{
		// A null id never matches.
		for (Elmt e : getElmtType(m_typeTag).currentElmts)
			if (m_id != null && m_id.equals(e.getDataValueofElement("ID").Value))
				return e;
		return null;
	}

	public Elmt getElmtByElmtIdFkey(String m_elementId, String m_typeTag)
	{
		for (Elmt e : getElmtType(m_typeTag).currentElmts)
			if (m_elementId != null && m_elementId.equals(e.getDataValueofElement("ELEMENTID").Value))
				return e;
		return null;
	}

	public List<Elmt> getListofElmtFromCurrentList(ElmtType m_eT, String m_tag, String m_value)
	{
		List<Elmt> lE = new ArrayList<Elmt>();
		// Exact string match; a null value gives an empty list.
		for (Elmt e : m_eT.currentElmts)
			if (m_value != null && m_value.equals(e.getDataValueofElement(m_tag).Value))
				lE.add(e);
		return lE;
	}

	public int getLastInsertedId(ElmtType m_eT)
	{
		return getLastId(m_eT.tblName);
	}

	public int getLastId(String m_tableName)
	{
		int id = 0;
		// sqlite_sequence holds the last key given out for each AUTOINCREMENT table; with no row
		// the result is 0, and Custom.getInvoiceAction1 adds 1 to it for an invoice not stored
		// yet.
		Cursor c = database.rawQuery("SELECT seq FROM sqlite_sequence WHERE name = ?", new String[]{m_tableName});
		if (c.moveToFirst())
			id = c.getInt(0);
		c.close();
		return id;
	}

	/**
	 * When e is of the relation's source type, the target elements whose ColumnTarget equals e's
	 * ColumnSource; when e is of the target type, the source elements whose ColumnSource equals
	 * e's ColumnTarget. A many-to-many relation (Type 1) goes through the elements of the type its
	 * tag names: those whose <source type><tag> holds e's ColumnSource give the target elements
	 * whose ColumnTarget their <tag><target type> holds.
	 */
	public List<Elmt> getElmtRelation(String m_relationTag, Elmt m_e)
	{
		List<Elmt> lE = new ArrayList<Elmt>();
		Relation r = getRelations(m_relationTag);
		if (r == null) return lE;
		// For a relation tagged LINK from A to B: the LINK elements whose field ALINK holds e's
		// ColumnSource value are found first; then, for each of them, the B elements whose
		// ColumnTarget equals its field LINKB are added.
		if (r.Type == 1 && m_e.Type.equals(r.ElmtTypeTagSource) && getElmtType(r.Tag) != null)
		{
			for (Elmt link : getListofElmtFromCurrentList(getElmtType(r.Tag), r.ElmtTypeTagSource + r.Tag, m_e.getDataValueofElement(r.ColumnSource).Value))
				lE.addAll(getListofElmtFromCurrentList(getElmtType(r.ElmtTypeTagTarget), r.ColumnTarget, link.getDataValueofElement(r.Tag + r.ElmtTypeTagTarget).Value));
			return lE;
		}
		// Otherwise the relation is followed from whichever side e belongs to; an element of
		// neither type, or one without the column, gets an empty list.
		if (m_e.Type.equals(r.ElmtTypeTagSource) && m_e.getDataValueofElement(r.ColumnSource) != null)
			lE = getListofElmtFromCurrentList(getElmtType(r.ElmtTypeTagTarget), r.ColumnTarget, m_e.getDataValueofElement(r.ColumnSource).Value);
		else if (m_e.Type.equals(r.ElmtTypeTagTarget) && m_e.getDataValueofElement(r.ColumnTarget) != null)
			lE = getListofElmtFromCurrentList(getElmtType(r.ElmtTypeTagSource), r.ColumnSource, m_e.getDataValueofElement(r.ColumnTarget).Value);
		return lE;
	}

	public void setCurrentElmt(Elmt m_e)
	{
		currentElmt = m_e;
	}

	// ---------------------------------------------------------------------------------------
	// Device

	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// No active network counts as offline.
		return ni != null && ni.isConnected();
	}

	public String getUniqueId()
	{
		String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// "0" when the platform gives no id.
		return id != null ? id : "0";
	}

	// ---------------------------------------------------------------------------------------
	// XML of the persisted formats

	private static Document parse(String m_xml)
	{
		// some rows are written empty
		if (m_xml.trim().equals("")) m_xml = "<Empty/>";
		// An unreadable row raises an IllegalStateException that carries its text, so a load that
		// meets one stops there.
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(m_xml)));
		} catch (Exception e) {
			throw new IllegalStateException("Unreadable format: " + m_xml, e);
		}
	}

	/**
	 * The rows write the ItemFormat attributes with a namespace prefix (n0:LabelHeight); the
	 * readers take them by bare name.
	 */
	private static String bareNames(String m_xml)
	{
		// For example, ` xmlns:n0="…"` is removed and `n0:LabelHeight="5"` becomes
		// `LabelHeight="5"`; only prefixed names followed by "=" are changed.
		return m_xml.replaceAll("\\s+xmlns:n\\d+=\"[^\"]*\"", "").replaceAll("\\bn\\d+:(\\w+=)", "$1");
	}

	private static String text(Element m_parent, String m_tag)
	{
		NodeList nl = m_parent.getElementsByTagName(m_tag);
		// The first match in document order at any depth, trimmed; a nested element of the same
		// name can therefore answer. Null when there is none.
		return nl.getLength() > 0 ? nl.item(0).getTextContent().trim() : null;
	}

	private static int intAttribute(Element m_e, String m_name)
	{
		// A missing attribute reads as "" and gives 0.
		return isInteger(m_e.getAttribute(m_name)) ? Integer.parseInt(m_e.getAttribute(m_name)) : 0;
	}

	private static boolean isInteger(String m_s)
	{
		return m_s != null && DataValue.isInteger(m_s.trim());
	}

	private static String xml(String m_s)
	{
		// Null is written as "", which reads back as "" rather than null; "a<b" becomes "a&lt;b".
		if (m_s == null) return "";
		return m_s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
