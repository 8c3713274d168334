/*
 * Runs WebServiceConnection against a local WebServiceStub on the port of
 * R.string.web_service_url. It checks storing and searching an element, an image upload and
 * download, and turning HTML into a PDF. setUp starts an empty server, sets the persisted login to
 * anna and creates a Rice product of quantity 3, which every test sends or refers to. tearDown
 * stops the server, so each test starts with nothing stored.
 */
package com.minelix.structural;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.datavalue.DataValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.webservice.WebServiceStub;

/**
 * The web service client against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceConnectionTest
{
	private FrameWorkApplication app;
	private WebServiceStub server;
	private WebServiceConnection wsc;
	private Elmt user;
	private Elmt rice;

	@Before
	public void setUp() throws Exception
	{
		app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		wsc = new WebServiceConnection(null, app.getElmtType("PRODUCT"), app);
		user = new Elmt(app.getElmtType("USER"));
		user.getDataValueofElement("LOGIN").Value = "anna";
		// The persisted USERLOGIN matches the user's LOGIN, both anna.
		app.setPersistedFormat("USERLOGIN", "anna");
		rice = new Elmt(app.getElmtType("PRODUCT"));
		rice.getDataValueofElement("NAME").Value = "Rice";
		rice.getDataValueofElement("QUANTITY").Value = "3";
		app.createElmt(rice);
	}

	@After
	public void tearDown()
	{
		server.stop();
	}

	@Test
	public void aSentElementIsFoundByItsFieldsAndByADateBeforeItsChange()
	{
		wsc.sendToMysql(rice, user);
		List<Elmt> found = wsc.searchOnMysqlDv("<NAME>Rice</NAME>", null);
		assertEquals(1, found.size());
		assertEquals("3", found.get(0).getDataValueofElement("QUANTITY").Value);
		// The found element has the same ELEMENTID, so the id that was sent is the one the server
		// kept.
		assertEquals(rice.getDataValueofElement("ELEMENTID").Value, found.get(0).getDataValueofElement("ELEMENTID").Value);
		assertEquals(0, wsc.searchOnMysqlDv("<NAME>Flour</NAME>", null).size());
		// The server stamps each stored element with the current UTC time as "yyyy-MM-dd HH:mm:ss"
		// and returns only those stored after the given date. Fixed-width strings of that form
		// compare in time order, so a 2000 date finds Rice and a 2999 date finds nothing.
		assertEquals(1, wsc.searchOnMysqlDv("", "2000-01-01 00:00:00").size());
		assertEquals(0, wsc.searchOnMysqlDv("", "2999-01-01 00:00:00").size());
	}

	@Test
	public void aSentImageComesBack() throws Exception
	{
		File photo = new File(app.getFilesDir(), "rice.jpg");
		// Five known bytes let the round trip be compared byte for byte.
		byte[] bytes = {1, 2, 3, 4, 5};
		Files.write(photo.toPath(), bytes);
		DataValue dv = rice.getDataValueofElement("PHOTO");
		dv.Value = photo.getAbsolutePath();
		assertTrue(wsc.sendImage(dv, rice));
		// The download's target path: files dir, then CamelDroid, the app name, the type tag, and
		// the ELEMENTID with .jpeg.
		File copy = new File(app.getFilesDir(), "CamelDroid/" + app.getString(R.string.app_name) + "/PRODUCT/" + rice.getDataValueofElement("ELEMENTID").Value + ".jpeg");
		assertTrue(wsc.downloadImageFromServer(copy.getAbsolutePath()));
		assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void theExportHtmlBecomesAPdfHoldingTheValues() throws Exception
	{
		ExportContainer ec = new ExportContainer();
		ec.html = "<html><body><p>Name: Rice</p><p>Quantity: 3</p></body></html>";
		// The returned value is a local file path; the text read back from it must hold both
		// values without the tags.
		String path = wsc.sendHtmlToPdf(ec, rice);
		try (PDDocument pdf = Loader.loadPDF(new File(path))) {
			String text = new PDFTextStripper().getText(pdf);
			assertTrue(text, text.contains("Name: Rice") && text.contains("Quantity: 3"));
		}
	}
}
