package com.minelix.structural;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.datavalue.DataValue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Client of the app's web service, at the address of R.string.web_service_url. Every call is a
 * blocking HTTP request, so it runs off the UI thread (sendEmail moves itself there).
 * Requests are form posts; elements travel as
 * &lt;ELEMENT Type="tag"&gt;&lt;DV Tag="field"&gt;value&lt;/DV&gt;...&lt;/ELEMENT&gt; (the local
 * key ID stays on the device) and come back as &lt;ELEMENTS&gt; of such ELEMENTs.
 * The calls made during a synchronization (searchOnMysqlDv, searchUserLogin, sendToMysql,
 * sendLatLong) throw an IllegalStateException when the server cannot be reached, so that
 * loadSynchElements ends as ERROR and keeps its last synchronization date.
 */
public class WebServiceConnection
{
	private ElmtType eT;
	private FrameWorkApplication app;
	private String url;
	
	/**
	 * m_eT is the element type that searches and answers are about; it may be null for the
	 * calls that are about no type (users, images, PDF, e-mail).
	 */
	public WebServiceConnection(Activity m_ac, ElmtType m_eT, FrameWorkApplication m_app)
	{
		eT = m_eT;
		app = m_app;
		url = app.getString(R.string.web_service_url);
		if (!url.endsWith("/"))
			url += "/";
	}
	
	/**
	 * Asks the server about m_eUser's LOGIN. For a new user (m_isNew) the server stores the user
	 * (login, password, e-mail) and answers 0, or 1 when the login is taken (or empty). For an
	 * existing user it answers 4 when login and password match, 2 for an unknown login, 3 for a
	 * wrong password. 5 means the server could not be reached.
	 */
	public int checkUserExist(Elmt m_eUser, boolean m_isNew)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("login", value(m_eUser, "LOGIN")));
		params.add(new BasicNameValuePair("password", value(m_eUser, "PASSWORD")));
		params.add(new BasicNameValuePair("email", value(m_eUser, "EMAIL")));
		params.add(new BasicNameValuePair("new", String.valueOf(m_isNew)));
		try {
			return Integer.parseInt(text(post("user/check", params)).trim());
		} catch (Exception e) {
			return 5;
		}
	}
	
	/**
	 * The elements of this connection's type that the current user (USERLOGIN) owns or that a
	 * sharing record shares with them. m_elementId "0" asks for all of them, any other value for
	 * the one with that ELEMENTID. Gives an empty list when the server cannot be reached.
	 */
	public List<Elmt> retreiveSharedElementFromMysql(String m_elementId)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", eT.tag));
		params.add(new BasicNameValuePair("login", app.getPersistedFormat("USERLOGIN", "")));
		params.add(new BasicNameValuePair("elementid", m_elementId));
		try {
			return readElmts(post("element/shared", params));
		} catch (Exception e) {
			return new ArrayList<Elmt>();
		}
	}
	
	/**
	 * The elements of this connection's type whose fields hold the values of m_request
	 * ("&lt;TAG&gt;value&lt;/TAG&gt;", several pairs must all match; "" matches the current
	 * user's own elements) and, unless m_date is null, that the server stored after m_date
	 * ("yyyy-MM-dd HH:mm:ss", UTC).
	 */
	public List<Elmt> searchOnMysqlDv(String m_request, String m_date)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", eT.tag));
		params.add(new BasicNameValuePair("request", m_request));
		params.add(new BasicNameValuePair("login", app.getPersistedFormat("USERLOGIN", "")));
		if (m_date != null)
			params.add(new BasicNameValuePair("date", m_date));
		try {
			return readElmts(post("element/search", params));
		} catch (Exception e) {
			throw new IllegalStateException("web service: search " + eT.tag, e);
		}
	}
	
	/**
	 * The login of the owner of the element of this connection's type that m_request
	 * ("&lt;ELEMENTID&gt;id&lt;/ELEMENTID&gt;") names; "" when there is none.
	 */
	public String searchUserLogin(String m_request)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", eT.tag));
		params.add(new BasicNameValuePair("request", m_request));
		try {
			return text(post("element/owner", params));
		} catch (Exception e) {
			throw new IllegalStateException("web service: owner", e);
		}
	}
	
	/**
	 * Stores m_e on the server under its ELEMENTID, replacing the copy already there. The server
	 * stamps the modification date and keeps the first sender (m_eUser's LOGIN) as the owner.
	 */
	public boolean sendToMysql(Elmt m_e, Elmt m_eUser)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", m_e.Type));
		params.add(new BasicNameValuePair("owner", value(m_eUser, "LOGIN")));
		params.add(new BasicNameValuePair("element", writeElmt(m_e)));
		try {
			post("element/store", params);
			return true;
		} catch (IOException e) {
			throw new IllegalStateException("web service: store " + m_e.Type, e);
		}
	}
	
	/**
	 * Stores the position of the user m_eUser.
	 */
	public boolean sendLatLong(double m_latitude, double m_longitude, Elmt m_eUser)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("login", value(m_eUser, "LOGIN")));
		params.add(new BasicNameValuePair("latitude", String.valueOf(m_latitude)));
		params.add(new BasicNameValuePair("longitude", String.valueOf(m_longitude)));
		try {
			return text(post("user/position", params)).trim().equals("0");
		} catch (IOException e) {
			throw new IllegalStateException("web service: position", e);
		}
	}
	
	/**
	 * Uploads the image file m_dv.Value under the name the export's HTML gives it:
	 * CamelDroid/&lt;app name&gt;/&lt;type&gt;/&lt;ELEMENTID&gt;.jpeg.
	 */
	public boolean sendImage(DataValue m_dv, Elmt m_e)
	{
		File file = new File(m_dv.Value);
		if (!file.exists())
			return false;
		String name = "CamelDroid/" + app.getString(R.string.app_name) + "/" + m_e.Type + "/"
				+ value(m_e, "ELEMENTID") + ".jpeg";
		try {
			HttpPost httppost = new HttpPost(url + "image/upload?name=" + URLEncoder.encode(name, "UTF-8"));
			httppost.setEntity(new FileEntity(file));
			execute(httppost);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Saves into m_path the server's image named by m_path from its CamelDroid/ folder on (the
	 * name sendImage gives), or by its file name when m_path holds no such folder.
	 */
	public boolean downloadImageFromServer(String m_path)
	{
		int index = m_path.indexOf("CamelDroid/");
		String name = index >= 0 ? m_path.substring(index) : new File(m_path).getName();
		try {
			return save(execute(new HttpGet(url + "image/download?name=" + URLEncoder.encode(name, "UTF-8"))), m_path);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Saves the image at the internet address m_url into the file m_path.
	 */
	public boolean downloadImageFromInternet(String m_path, String m_url) throws URISyntaxException
	{
		URI uri = new URI(m_url);
		try {
			return save(execute(new HttpGet(uri)), m_path);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Has the server turn the export's HTML into a PDF and saves it as
	 * CamelDroid/&lt;app name&gt;/Export/&lt;type&gt;_&lt;ELEMENTID&gt;.pdf in the external
	 * storage. Gives the file's path, or null when the server could not make it.
	 */
	public String sendHtmlToPdf(ExportContainer m_ec, Elmt m_e)
	{
		String name = m_e.Type + "_" + (value(m_e, "ELEMENTID").equals("") ? String.valueOf(new Date().getTime()) : value(m_e, "ELEMENTID"));
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("html", m_ec.html));
		params.add(new BasicNameValuePair("name", name));
		File pdf = new File(Environment.getExternalStorageDirectory(),
				"CamelDroid/" + app.getString(R.string.app_name) + "/Export/" + name.replaceAll("[^A-Za-z0-9_.-]", "_") + ".pdf");
		try {
			if (save(post("pdf", params), pdf.getAbsolutePath()))
				return pdf.getAbsolutePath();
		} catch (IOException e) {
		}
		return null;
	}
	
	/**
	 * Asks the server to send an e-mail with m_subject and m_body (null = none) from the current
	 * user. On the UI thread the request is made on a thread of its own.
	 */
	public void sendEmail(String m_subject, String m_body)
	{
		final List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("subject", m_subject));
		params.add(new BasicNameValuePair("body", m_body == null ? "" : m_body));
		params.add(new BasicNameValuePair("from", app.getPersistedFormat("USERLOGIN", "")));
		params.add(new BasicNameValuePair("app", app.getString(R.string.app_name)));
		Runnable send = new Runnable() {
			public void run() {
				try {
					post("email", params);
				} catch (IOException e) {
				}
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper())
			new Thread(send).start();
		else
			send.run();
	}
	
	private static String value(Elmt m_e, String m_tag)
	{
		DataValue dv = m_e.getDataValueofElement(m_tag);
		return dv == null || dv.Value == null ? "" : dv.Value;
	}
	
	private byte[] post(String m_path, List<NameValuePair> m_params) throws IOException
	{
		HttpPost httppost = new HttpPost(url + m_path);
		httppost.setEntity(new UrlEncodedFormEntity(m_params, "UTF-8"));
		return execute(httppost);
	}
	
	/**
	 * The body of the answer; anything but 200 is an IOException.
	 */
	private byte[] execute(HttpUriRequest m_request) throws IOException
	{
		DefaultHttpClient httpclient = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), 10000);
		HttpConnectionParams.setSoTimeout(httpclient.getParams(), 30000);
		try {
			HttpResponse response = httpclient.execute(m_request);
			HttpEntity entity = response.getEntity();
			byte[] body = entity == null ? new byte[0] : EntityUtils.toByteArray(entity);
			if (response.getStatusLine().getStatusCode() != 200)
				throw new IOException(m_request.getURI() + ": " + response.getStatusLine());
			return body;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}
	
	private static String text(byte[] m_body) throws IOException
	{
		return new String(m_body, "UTF-8");
	}
	
	private static boolean save(byte[] m_body, String m_path) throws IOException
	{
		File file = new File(m_path);
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		FileOutputStream fos = new FileOutputStream(file);
		try {
			fos.write(m_body);
		} finally {
			fos.close();
		}
		return true;
	}
	
	private static String writeElmt(Elmt m_e)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<ELEMENT Type=\"").append(escape(m_e.Type)).append("\">");
		for (DataValue dv : m_e.Attributes)
		{
			// ID is the key of the row on this device only
			if (dv.Value == null || dv.Tag.equals("ID"))
				continue;
			sb.append("<DV Tag=\"").append(escape(dv.Tag)).append("\">").append(escape(dv.Value)).append("</DV>");
		}
		sb.append("</ELEMENT>");
		return sb.toString();
	}
	
	private static String escape(String m_s)
	{
		return m_s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\r", "&#13;");
	}
	
	/**
	 * Elements of this connection's type, one per ELEMENT of the answer; fields the type does
	 * not have are left out.
	 */
	private List<Elmt> readElmts(byte[] m_body) throws Exception
	{
		List<Elmt> lE = new ArrayList<Elmt>();
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(m_body));
		NodeList elements = doc.getElementsByTagName("ELEMENT");
		for (int i = 0; i < elements.getLength(); i++)
		{
			Elmt e = new Elmt(eT);
			NodeList dvs = ((org.w3c.dom.Element) elements.item(i)).getElementsByTagName("DV");
			for (int j = 0; j < dvs.getLength(); j++)
			{
				org.w3c.dom.Element node = (org.w3c.dom.Element) dvs.item(j);
				DataValue dv = e.getDataValueofElement(node.getAttribute("Tag"));
				if (dv != null && !dv.Tag.equals("ID"))
					dv.Value = node.getTextContent();
			}
			lE.add(e);
		}
		return lE;
	}
}
