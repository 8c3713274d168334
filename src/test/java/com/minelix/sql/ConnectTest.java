/*
 * Calls Connect.quaryDB twice against a WebServiceStub on the configured port: while the stub is
 * up no toast appears, and after it stops the call shows a toast beginning with the database
 * connection message.
 */
package com.minelix.sql;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebServiceStub;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest
{
	@Test
	public void quaryDBReachesTheServerAndToastsWhenItIsDown() throws Exception
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		WebServiceStub server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		new Connect().quaryDB(app);
		assertNull(ShadowToast.getLatestToast());
		server.stop();
		new Connect().quaryDB(app);
		// startsWith lets the toast carry further detail after the fixed message.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot connect to database server."));
	}
}
