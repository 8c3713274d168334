/*
 * Stand-in for the app's web service (the server behind com.minelix.structural.WebServiceConnection
 * and com.minelix.sql.Connect). A small working replacement, not the real service: it listens on
 * 127.0.0.1 with the JDK's HttpServer, keeps everything in memory, really stores and searches, and
 * turns an export's HTML into a plain PDF holding its text (PDFBox). Uses only the JDK and PDFBox.
 *
 * Protocol (requests are form posts, UTF-8; answers are text unless said):
 *   POST /                  any body                       -> "0" (Connect.quaryDB)
 *   POST /user/check        login, password, email, new    -> new=true: "0" stored, "1" login taken or empty;
 *                                                             new=false: "4" found, "2" unknown login, "3" wrong password
 *   POST /user/position     login, latitude, longitude     -> "0" stored, "2" unknown login
 *   POST /element/store     type, owner, element           -> the modification date the server gave it
 *                           (element = <ELEMENT Type="tag"><DV Tag="field">value</DV>...</ELEMENT>, with its ELEMENTID)
 *   POST /element/search    type, request, login, [date]   -> <ELEMENTS><ELEMENT ...>...</ELEMENTS>
 *                           request: "<TAG>value</TAG>..." (every pair must match), or "" for the login's own elements
 *                           (every element when login is empty); date: only elements stored after it
 *   POST /element/shared    type, login, elementid         -> <ELEMENTS>: the login's own elements of the type and
 *                           those a sharing record shares with the login; elementid "0" = all, else only that one
 *   POST /element/owner     type, request                  -> the owner's login of the element the request names, or ""
 *   POST /image/upload?name=N   body: the image bytes      -> "0"
 *   GET  /image/download?name=N                            -> the bytes, 404 when unknown
 *   POST /pdf               html, [name]                   -> application/pdf: the HTML's text, tags stripped
 *                                                             (text sized 0 left out, [[page_cu]]/[[page_nb]] numbered)
 *   POST /email             subject, body, from, app       -> "0" (kept in Emails, nothing is sent)
 * Returned ELEMENTs carry the attributes Type, ElementId, ModificationDate and Owner.
 * Sharing records come from the stored ISSHAREDWITH elements: ISSHAREDWITHUSER names the login,
 * every other field ending in ISSHAREDWITH the ELEMENTID it shares.
 */
package stubs.webservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class WebServiceStub
{
	// the port of R.string.web_service_url
	public static final int DEFAULT_PORT = 8089;

	public static class User
	{
		public String Login;
		public String Password;
		public String Email;
		public Double Latitude;
		public Double Longitude;
	}

	public static class StoredElmt
	{
		public String Type;
		public String ElementId;
		// UTC "yyyy-MM-dd HH:mm:ss", set when stored
		public String ModificationDate;
		public String Owner;
		public Map<String, String> Values = new LinkedHashMap<String, String>();
	}

	public static class Share
	{
		// ELEMENTID of the ISSHAREDWITH element that made it
		public String ShareId;
		public String SharedBy;
		public String Login;
		public String ElementId;
	}

	public static class Email
	{
		public String Subject;
		public String Body;
		public String From;
		public String App;
		public String Date;
	}

	// every map and list is guarded by this instance
	public final Map<String, User> Users = new LinkedHashMap<String, User>();
	// type tag -> ELEMENTID -> element, in the order they were first stored
	public final Map<String, Map<String, StoredElmt>> Elements = new LinkedHashMap<String, Map<String, StoredElmt>>();
	public final List<Share> Shares = new ArrayList<Share>();
	public final Map<String, byte[]> Images = new HashMap<String, byte[]>();
	public final List<Email> Emails = Collections.synchronizedList(new ArrayList<Email>());

	private HttpServer server;

	/**
	 * Starts a new, empty server on 127.0.0.1:m_port.
	 */
	public static WebServiceStub start(int m_port) throws IOException
	{
		WebServiceStub stub = new WebServiceStub();
		stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), m_port), 0);
		stub.server.createContext("/", stub::handle);
		stub.server.start();
		return stub;
	}

	/**
	 * The port of an address such as R.string.web_service_url ("http://127.0.0.1:8089/").
	 */
	public static int portOf(String m_url)
	{
		int port = URI.create(m_url).getPort();
		return port == -1 ? 80 : port;
	}

	public void stop()
	{
		server.stop(0);
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/**
	 * Runs the server until the process ends: a port or the app's web service address as
	 * argument, DEFAULT_PORT without one.
	 */
	public static void main(String[] args) throws IOException
	{
		int port = DEFAULT_PORT;
		if (args.length > 0)
			port = args[0].contains(":") ? portOf(args[0]) : Integer.parseInt(args[0]);
		WebServiceStub stub = start(port);
		System.out.println("web service stand-in listening on http://127.0.0.1:" + stub.getPort() + "/");
	}

	private void handle(HttpExchange m_ex) throws IOException
	{
		try {
			String path = m_ex.getRequestURI().getPath();
			byte[] body = readAll(m_ex.getRequestBody());
			Map<String, String> params = new HashMap<String, String>();
			parseForm(m_ex.getRequestURI().getRawQuery(), params);
			if (!path.equals("/image/upload"))
				parseForm(new String(body, StandardCharsets.UTF_8), params);
			byte[] answer;
			String contentType = "text/plain; charset=utf-8";
			synchronized (this) {
				switch (path) {
				case "/":
					answer = text("0");
					break;
				case "/user/check":
					answer = text(checkUser(params));
					break;
				case "/user/position":
					answer = text(position(params));
					break;
				case "/element/store":
					answer = text(store(params.get("type"), params.get("owner"), params.get("element")));
					break;
				case "/element/search":
					answer = text(writeElmts(search(params.get("type"), params.get("request"), params.get("date"), params.get("login"))));
					contentType = "text/xml; charset=utf-8";
					break;
				case "/element/shared":
					answer = text(writeElmts(shared(params.get("type"), params.get("login"), params.get("elementid"))));
					contentType = "text/xml; charset=utf-8";
					break;
				case "/element/owner":
					List<StoredElmt> lE = search(params.get("type"), params.get("request"), null, null);
					answer = text(lE.size() > 0 && lE.get(0).Owner != null ? lE.get(0).Owner : "");
					break;
				case "/image/upload":
					if (empty(params.get("name")))
						throw new IllegalArgumentException("no name");
					Images.put(params.get("name"), body);
					answer = text("0");
					break;
				case "/image/download":
					answer = Images.get(params.get("name"));
					if (answer == null) {
						send(m_ex, 404, "text/plain; charset=utf-8", text("no image " + params.get("name")));
						return;
					}
					contentType = "application/octet-stream";
					break;
				case "/pdf":
					answer = htmlToPdf(params.get("html"), params.get("name"));
					contentType = "application/pdf";
					break;
				case "/email":
					Email email = new Email();
					email.Subject = params.get("subject");
					email.Body = params.get("body");
					email.From = params.get("from");
					email.App = params.get("app");
					email.Date = now();
					Emails.add(email);
					answer = text("0");
					break;
				default:
					send(m_ex, 404, "text/plain; charset=utf-8", text("unknown " + path));
					return;
				}
			}
			send(m_ex, 200, contentType, answer);
		} catch (Exception e) {
			send(m_ex, 400, "text/plain; charset=utf-8", text(String.valueOf(e)));
		}
	}

	private String checkUser(Map<String, String> m_params)
	{
		String login = m_params.get("login");
		User user = empty(login) ? null : Users.get(login);
		if ("true".equals(m_params.get("new"))) {
			if (empty(login) || user != null)
				return "1";
			user = new User();
			user.Login = login;
			user.Password = nvl(m_params.get("password"));
			user.Email = nvl(m_params.get("email"));
			Users.put(login, user);
			return "0";
		}
		if (user == null)
			return "2";
		return user.Password.equals(nvl(m_params.get("password"))) ? "4" : "3";
	}

	private String position(Map<String, String> m_params)
	{
		User user = Users.get(nvl(m_params.get("login")));
		if (user == null)
			return "2";
		user.Latitude = Double.valueOf(m_params.get("latitude"));
		user.Longitude = Double.valueOf(m_params.get("longitude"));
		return "0";
	}

	/**
	 * Stores (or replaces) the element under its type and ELEMENTID; the first owner stays.
	 */
	private String store(String m_type, String m_owner, String m_xml) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder db = dbf.newDocumentBuilder();
		// a malformed element is answered with 400, not printed
		db.setErrorHandler(new DefaultHandler());
		Document doc = db.parse(new ByteArrayInputStream(m_xml.getBytes(StandardCharsets.UTF_8)));
		StoredElmt e = new StoredElmt();
		e.Type = empty(m_type) ? doc.getDocumentElement().getAttribute("Type") : m_type;
		NodeList dvs = doc.getElementsByTagName("DV");
		for (int i = 0; i < dvs.getLength(); i++) {
			Element dv = (Element) dvs.item(i);
			e.Values.put(dv.getAttribute("Tag"), dv.getTextContent());
		}
		e.ElementId = e.Values.get("ELEMENTID");
		if (empty(e.Type) || empty(e.ElementId))
			throw new IllegalArgumentException("an element needs a type and an ELEMENTID");
		Map<String, StoredElmt> byId = Elements.get(e.Type);
		if (byId == null) {
			byId = new LinkedHashMap<String, StoredElmt>();
			Elements.put(e.Type, byId);
		}
		StoredElmt old = byId.get(e.ElementId);
		e.Owner = old != null && !empty(old.Owner) ? old.Owner : m_owner;
		e.ModificationDate = now();
		byId.put(e.ElementId, e);
		if (e.Type.equals("ISSHAREDWITH"))
			updateShares(e);
		return e.ModificationDate;
	}

	private void updateShares(StoredElmt m_e)
	{
		for (int i = Shares.size() - 1; i >= 0; i--)
			if (Shares.get(i).ShareId.equals(m_e.ElementId))
				Shares.remove(i);
		String login = m_e.Values.get("ISSHAREDWITHUSER");
		String deleted = m_e.Values.get("HASTOBEDELETED");
		if (empty(login) || "1".equals(deleted) || "true".equals(deleted))
			return;
		for (Map.Entry<String, String> field : m_e.Values.entrySet()) {
			if (field.getKey().endsWith("ISSHAREDWITH") && !empty(field.getValue())) {
				Share share = new Share();
				share.ShareId = m_e.ElementId;
				share.SharedBy = m_e.Owner;
				share.Login = login;
				share.ElementId = field.getValue();
				Shares.add(share);
			}
		}
	}

	/**
	 * The elements of m_type whose fields hold every value of m_request, stored after m_date
	 * when it is given; "" asks for m_login's own elements (all of them when m_login is empty).
	 */
	private List<StoredElmt> search(String m_type, String m_request, String m_date, String m_login)
	{
		Map<String, String> conditions = new LinkedHashMap<String, String>();
		Matcher m = Pattern.compile("<([^<>/\\s]+)>(.*?)</\\1>", Pattern.DOTALL).matcher(nvl(m_request));
		while (m.find())
			conditions.put(m.group(1), unescape(m.group(2)));
		List<StoredElmt> lE = new ArrayList<StoredElmt>();
		Map<String, StoredElmt> byId = Elements.get(nvl(m_type));
		if (byId == null)
			return lE;
		for (StoredElmt e : byId.values()) {
			boolean match = true;
			for (Map.Entry<String, String> c : conditions.entrySet())
				if (!c.getValue().equals(nvl(e.Values.get(c.getKey()))))
					match = false;
			if (conditions.isEmpty() && !empty(m_login) && !m_login.equals(e.Owner))
				match = false;
			if (!empty(m_date) && e.ModificationDate.compareTo(m_date) <= 0)
				match = false;
			if (match)
				lE.add(e);
		}
		return lE;
	}

	private List<StoredElmt> shared(String m_type, String m_login, String m_elementId)
	{
		List<StoredElmt> lE = new ArrayList<StoredElmt>();
		Map<String, StoredElmt> byId = Elements.get(nvl(m_type));
		if (byId == null || empty(m_login))
			return lE;
		for (StoredElmt e : byId.values()) {
			if (!empty(m_elementId) && !m_elementId.equals("0") && !m_elementId.equals(e.ElementId))
				continue;
			boolean visible = m_login.equals(e.Owner);
			for (Share share : Shares)
				if (share.Login.equals(m_login) && share.ElementId.equals(e.ElementId))
					visible = true;
			if (visible)
				lE.add(e);
		}
		return lE;
	}

	private static String writeElmts(List<StoredElmt> m_lE)
	{
		StringBuilder sb = new StringBuilder("<ELEMENTS>");
		for (StoredElmt e : m_lE) {
			sb.append("<ELEMENT Type=\"").append(escape(e.Type)).append("\" ElementId=\"").append(escape(e.ElementId))
				.append("\" ModificationDate=\"").append(e.ModificationDate).append("\" Owner=\"").append(escape(nvl(e.Owner))).append("\">");
			for (Map.Entry<String, String> dv : e.Values.entrySet())
				sb.append("<DV Tag=\"").append(escape(dv.getKey())).append("\">").append(escape(dv.getValue())).append("</DV>");
			sb.append("</ELEMENT>");
		}
		return sb.append("</ELEMENTS>").toString();
	}

	/**
	 * A plain PDF (A4, Helvetica 10) holding the text of m_html, tags stripped, text sized 0 left
	 * out, and [[page_cu]] / [[page_nb]] given as the page's number / the page count.
	 */
	public static byte[] htmlToPdf(String m_html, String m_title) throws IOException
	{
		String text = nvl(m_html)
				.replaceAll("(?is)<(script|style|head)\\b.*?</\\1>", "")
				.replaceAll("(?is)<(\\w+)[^>]*font-size:\\s*0(pt|px)?\\s*[;\"][^>]*>.*?</\\1>", "")
				.replaceAll("(?i)<br\\s*/?>|</(p|div|tr|h[1-6]|li|table|title)>", "\n")
				.replaceAll("(?i)</t[dh]>", "  ")
				.replaceAll("(?s)<[^>]*>", "");
		text = unescape(text);
		PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
		float fontSize = 10, leading = 13, margin = 50;
		PDRectangle size = PDRectangle.A4;
		float width = size.getWidth() - 2 * margin;
		List<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n")) {
			String line = "";
			for (String word : encodable(font, paragraph).trim().split("[ \\t\\u00A0]+")) {
				String candidate = line.isEmpty() ? word : line + " " + word;
				if (!line.isEmpty() && font.getStringWidth(candidate) / 1000 * fontSize > width) {
					lines.add(line);
					candidate = word;
				}
				line = candidate;
			}
			if (!line.isEmpty())
				lines.add(line);
		}
		try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			if (!empty(m_title))
				doc.getDocumentInformation().setTitle(m_title);
			int perPage = (int) ((size.getHeight() - 2 * margin) / leading);
			int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
			int index = 0;
			do {
				PDPage page = new PDPage(size);
				doc.addPage(page);
				try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
					cs.beginText();
					cs.setFont(font, fontSize);
					cs.setLeading(leading);
					cs.newLineAtOffset(margin, size.getHeight() - margin);
					for (int i = 0; i < perPage && index < lines.size(); i++, index++) {
						cs.showText(lines.get(index).replace("[[page_cu]]", String.valueOf(doc.getNumberOfPages())).replace("[[page_nb]]", String.valueOf(pages)));
						cs.newLine();
					}
					cs.endText();
				}
			} while (index < lines.size());
			doc.save(out);
			return out.toByteArray();
		}
	}

	// characters the font cannot show become '?'
	private static String encodable(PDType1Font m_font, String m_s)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < m_s.length(); ) {
			int cp = m_s.codePointAt(i);
			String c = new String(Character.toChars(cp));
			i += Character.charCount(cp);
			if (cp == '\t' || cp == '\r') {
				sb.append(' ');
				continue;
			}
			try {
				m_font.encode(c);
				sb.append(c);
			} catch (Exception e) {
				sb.append('?');
			}
		}
		return sb.toString();
	}

	private static String unescape(String m_s)
	{
		Matcher m = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);").matcher(m_s);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			String entity = m.group(1);
			String replacement;
			if (entity.startsWith("#x") || entity.startsWith("#X"))
				replacement = new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
			else if (entity.startsWith("#"))
				replacement = new String(Character.toChars(Integer.parseInt(entity.substring(1))));
			else {
				switch (entity) {
				case "amp": replacement = "&"; break;
				case "lt": replacement = "<"; break;
				case "gt": replacement = ">"; break;
				case "quot": replacement = "\""; break;
				case "apos": replacement = "'"; break;
				case "nbsp": replacement = " "; break;
				case "euro": replacement = "\u20AC"; break;
				default: replacement = m.group(); break;
				}
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	private static String escape(String m_s)
	{
		return m_s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\r", "&#13;");
	}

	private static void parseForm(String m_form, Map<String, String> m_params)
	{
		if (empty(m_form))
			return;
		for (String pair : m_form.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			m_params.put(key, value);
		}
	}

	private static byte[] readAll(InputStream m_in) throws IOException
	{
		try (InputStream in = m_in) {
			return in.readAllBytes();
		}
	}

	private static void send(HttpExchange m_ex, int m_code, String m_contentType, byte[] m_body) throws IOException
	{
		m_ex.getResponseHeaders().set("Content-Type", m_contentType);
		m_ex.sendResponseHeaders(m_code, m_body.length == 0 ? -1 : m_body.length);
		try (OutputStream os = m_ex.getResponseBody()) {
			os.write(m_body);
		}
	}

	private static byte[] text(String m_s)
	{
		return m_s.getBytes(StandardCharsets.UTF_8);
	}

	private static String now()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormat.format(new Date());
	}

	private static boolean empty(String m_s)
	{
		return m_s == null || m_s.isEmpty();
	}

	private static String nvl(String m_s)
	{
		return m_s == null ? "" : m_s;
	}
}
