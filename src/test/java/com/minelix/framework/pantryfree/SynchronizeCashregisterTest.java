/*
 * Runs the cash register's synchronization end to end against a WebServiceStub listening on the
 * port of the configured web service URL. setUp opens CashRegister from the intent SearchTab
 * starts, logs an online user in and stores a type with one product on the server under that
 * login. makeHere creates local elements, and Screens.synchronize then exchanges them with the
 * server. Tests compare the stub's per-type Elements map, the local elements and the buttons found
 * on the register's screen. The photo tests put PNG bytes in the stub's Images map, then check
 * that PHOTO becomes a file under the app's files directory and sample a button's drawn pixels to
 * see the image.
 */
package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.minelix.structural.CustomButtonCR;
import com.minelix.structural.Elmt;

import com.minelix.administration.AdminScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebServiceStub;

/**
 * The cash register's Synchronize tool, against the web service stand-in: anna's other device has
 * stored a type, Snacks, and its product, Chips.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SynchronizeCashregisterTest
{
	/**
	 * Every element type whose local elements must reappear on the server, each under its own
	 * ELEMENTID and owned by the online user.
	 */
	private static final String[] TYPES = {"TYPE", "PRODUCT", "ENTRY", "INVOICE", "COMPANY"};
	private FrameWorkApplication app;
	private WebServiceStub server;
	private ActivityController<CashRegister> controller;

	@Before
	public void setUp() throws Exception
	{
		// Set before any activity is built, so background work started by the activities runs at
		// once and has finished when the calls below return.
		AdminScreens.runTasksAtOnce();
		app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		// The stub listens on the port of the app's own configured URL, so the app's requests
		// reach it with no change to the app.
		server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// CashRegister is built from the intent that SearchTab starts during setup, not from a
		// fresh intent.
		controller = Robolectric.buildActivity(CashRegister.class, shadowOf(searchTab).getNextStartedActivity()).setup();
		Screens.onlineUser(controller.get(), "anna");
		// These server elements carry ELEMENTIDs that exist nowhere locally. The product's
		// HASFORTYPE holds the server id of the type, and the pulled copy must keep that id.
		Screens.store("anna", Screens.elmt("TYPE", "tablet_1", "NAME", "Snacks"));
		Screens.store("anna", Screens.elmt("PRODUCT", "tablet_2", "NAME", "Chips", "HASFORTYPE", "tablet_1"));
	}

	@After
	public void tearDown()
	{
		server.stop();
	}

	/**
	 * Returns the first CustomButtonCR in the register's view tree whose text equals m_text, or
	 * null when none matches; tests use the null to assert that a button is absent.
	 */
	private CustomButtonCR button(String m_text)
	{
		for (CustomButtonCR b : Screens.all(controller.get().getWindow().getDecorView(), CustomButtonCR.class))
			if (b.getText().equals(m_text))
				return b;
		return null;
	}

	/** A type with a product, tapped onto the ticket, and the company, made here. */
	private void makeHere()
	{
		// The type is created first because the product's HASFORTYPE needs the ELEMENTID that
		// createElmt assigns to the type, which was passed in as null.
		Elmt drinks = Screens.elmt("TYPE", null, "NAME", "Drinks");
		app.createElmt(drinks);
		app.createElmt(Screens.elmt("PRODUCT", null, "NAME", "Tea", "HASFORTYPE", drinks.getDataValueofElement("ELEMENTID").Value));
		// Gives the COMPANY entry of TYPES a local element to send.
		app.createElmt(Screens.elmt("COMPANY", null, "NAME", "Tea room"));
		// Rebuilds the register's buttons so that Tea has one. The single tap adds the one ticket
		// entry the server must hold after synchronizing.
		controller.get().buildReport();
		button("Tea").performClick();
	}

	@Test
	public void synchronizeSendsTheElementsOfEveryTypeMadeHerePullsTheServersAndRebuildsTheScreen()
	{
		makeHere();
		// Before synchronizing, the server's type has no button, so a button seen later can only
		// come from the pull.
		assertNull(button("Snacks"));

		Screens.synchronize();
		assertEquals(app.getTranslation("INT_Synch_Finished"), ShadowToast.getTextOfLatestToast());
		// For each local element of every type, the server's copy under the same ELEMENTID must
		// name the online user as owner; the assertion message is the type, so a failure names it.
		for (String type : TYPES)
			for (Elmt e : app.getAllElmts(app.getElmtType(type)))
				assertEquals(type, "anna", server.Elements.get(type).get(e.getDataValueofElement("ELEMENTID").Value).Owner);
		// Exactly one ENTRY, from the single tap in makeHere.
		assertEquals(1, server.Elements.get("ENTRY").size());
		// Tapping the pulled type must show its pulled product, which proves the screen was
		// rebuilt from server data.
		button("Snacks").performClick();
		assertTrue(button("Chips") != null);
		// The pulled product, found by its ELEMENTID, still points at its type through the
		// server's id rather than a local key.
		assertEquals("tablet_1", app.getElmtByElmtIdFkey("tablet_2", "PRODUCT").getDataValueofElement("HASFORTYPE").Value);
	}

	@Test
	public void anElementChangedOnBothSidesTakesTheServersCopy() throws Exception
	{
		makeHere();
		// The first synchronization gives both sides a copy of the local types.
		Screens.synchronize();
		// the dates are to the second
		Thread.sleep(1100);
		// Takes the first current type and its ELEMENTID, which names the same element on both
		// sides.
		Elmt drinks = app.getElmtType("TYPE").currentElmts.get(0);
		String id = drinks.getDataValueofElement("ELEMENTID").Value;
		// The server copy is renamed first and the local copy is saved afterwards, so the local
		// change is the newer one; synchronizing must still keep the server's name.
		Screens.store("anna", Screens.elmt("TYPE", id, "NAME", "Hot drinks"));
		drinks.getDataValueofElement("NAME").Value = "Cold drinks";
		app.saveElmt(drinks, "ID", true);

		Screens.synchronize();
		assertEquals("Hot drinks", app.getAllElmts(app.getElmtType("TYPE")).get(0).getDataValueofElement("NAME").Value);
		assertEquals("Hot drinks", server.Elements.get("TYPE").get(id).Values.get("NAME"));
		assertTrue(button("Hot drinks") != null);
	}

	/** The colour drawn a quarter down the middle of the button, where its image lies. */
	private int drawn(CustomButtonCR m_b)
	{
		// Measuring with UNSPECIFIED specs and laying out at the measured size gives the button a
		// nonzero size on its own, which createBitmap needs.
		m_b.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		m_b.layout(0, 0, m_b.getMeasuredWidth(), m_b.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(m_b.getWidth(), m_b.getHeight(), Bitmap.Config.ARGB_8888);
		m_b.draw(new Canvas(bitmap));
		// Samples the centre column a quarter of the way down; for a button 100 pixels high, that
		// is pixel (width/2, 25).
		return bitmap.getPixel(m_b.getWidth() / 2, m_b.getHeight() / 4);
	}

	/** A red square, as PNG bytes. */
	private static byte[] redPng() throws Exception
	{
		// Every pixel is 0xFF0000, so the drawn image lifts the red channel well above that of a
		// button with no photo.
		BufferedImage red = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++)
				red.setRGB(x, y, 0xFF0000);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// These exact bytes are served by the stub and later compared with the file the app
		// writes.
		ImageIO.write(red, "png", png);
		return png.toByteArray();
	}

	/** Chips, whose PHOTO is the address of the server's image chips.png, and Nuts, without. */
	private String chipsWithAPhoto()
	{
		// The address is the stub's image/download endpoint on the same base URL, so fetching it
		// reads the stub's Images map.
		String url = app.getString(R.string.web_service_url) + "image/download?name=chips.png";
		Screens.store("anna", Screens.elmt("PRODUCT", "tablet_2", "NAME", "Chips", "HASFORTYPE", "tablet_1", "PHOTO", url));
		// Nuts has no PHOTO and serves as the colour baseline.
		Screens.store("anna", Screens.elmt("PRODUCT", "tablet_3", "NAME", "Nuts", "HASFORTYPE", "tablet_1"));
		return url;
	}

	private String photo()
	{
		// Reads PHOTO of the first PRODUCT that getAllElmts returns; the photo tests read it as
		// the Chips photo.
		return app.getAllElmts(app.getElmtType("PRODUCT")).get(0).getDataValueofElement("PHOTO").Value;
	}

	@Test
	public void aPhotoAtAnHttpAddressIsFetchedOnceThenShownFromTheDevice() throws Exception
	{
		byte[] png = redPng();
		// The image is on the server before synchronizing, so the fetch succeeds during the pull.
		server.Images.put("chips.png", png);
		chipsWithAPhoto();

		Screens.synchronize();
		String photo = photo();
		// PHOTO now holds a path under the app's files directory, and the file there has the same
		// bytes the server sent.
		assertTrue(photo, photo.startsWith(app.getFilesDir().getPath()));
		assertArrayEquals(png, Files.readAllBytes(new File(photo).toPath()));

		// from now on shown from the device: the server is not asked again
		server.stop();
		// Takes the activity through pause, stop, restart and resume, so the buttons are drawn
		// again with the server already gone.
		controller.pause().stop().restart().resume();
		// Chips must draw at least 21 more red than Nuts at the sampled pixel: 200 against 150
		// passes, 170 against 150 does not.
		assertTrue(Color.red(drawn(button("Chips"))) > Color.red(drawn(button("Nuts"))) + 20);
	}

	@Test
	public void aPhotoThatCannotBeFetchedKeepsItsAddressAndIsFetchedAtTheNextBuild() throws Exception
	{
		// No image is on the server yet, so the fetch fails and PHOTO keeps its http address.
		String url = chipsWithAPhoto();
		Screens.synchronize();
		assertEquals(url, photo());

		// With the image now available, restarting the activity and letting AdminScreens.idle run
		// pending work fetches it, and PHOTO becomes the path of an existing file.
		server.Images.put("chips.png", redPng());
		controller.pause().stop().restart().resume();
		AdminScreens.idle();
		assertTrue(new File(photo()).isFile());
	}
}
