package com.minelix.administration;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.SearchTab;
import com.minelix.structural.SearchField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The default menu in the pantry app: what is added, removed and saved is what SearchTab shows
 * after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminMenuDefaultActivityTest
{
	@Test
	public void shortCutAndSearchesAddedRemovedAndSavedShowAfterARestart()
	{
		AdminMenuDefaultActivity menu = start(AdminMenuDefaultActivity.class);
		Spinner sShortCut = (Spinner) menu.getWindow().getDecorView().findViewWithTag("SHORTCUT");
		sShortCut.setSelection(1);
		assertEquals("PANTRY", sShortCut.getSelectedItem());

		// an expert search of PANTRY
		views(menu.getWindow().getDecorView(), ImageButton.class).get(0).performClick();
		Dialog d = dialog();
		Spinner sType = views(d.getWindow().getDecorView(), Spinner.class).get(0);
		sType.setSelection(1);
		assertEquals("PANTRY", sType.getSelectedItem());
		click(d, app().getTranslation("INT_Save"));
		menu = next(menu, AdminMenuDefaultActivity.class);
		assertEquals("PANTRY", ((Spinner) menu.getWindow().getDecorView().findViewWithTag("SHORTCUT")).getSelectedItem());

		// a specific search of PANTRY's NAME
		views(menu.getWindow().getDecorView(), ImageButton.class).get(1).performClick();
		d = dialog();
		List<Spinner> spinners = views(d.getWindow().getDecorView(), Spinner.class);
		// picked as the user picks, with the item it shows
		spinners.get(0).setSelection(1, false);
		idle();
		spinners.get(1).setSelection(3);
		assertEquals("NAME", spinners.get(1).getSelectedItem());
		List<EditText> fields = views(d.getWindow().getDecorView(), EditText.class);
		fields.get(0).setText("Cellar");
		fields.get(1).setText("ASC");
		click(d, app().getTranslation("INT_Save"));
		menu = next(menu, AdminMenuDefaultActivity.class);

		// PRODUCT's expert search removed, then saved
		menu.getWindow().getDecorView().findViewWithTag("PRODUCT").performClick();
		shadowOf(menu).clickMenuItem(0);

		FrameWorkApplication app = restartApp();
		assertEquals("PANTRY", app.MenuDefault.ShortCutET);
		assertEquals(Arrays.asList("PANTRY"), app.MenuDefault.ListExpertSearch);
		SearchField sF = app.MenuDefault.ListSearchField.get(app.MenuDefault.ListSearchField.size() - 1);
		assertEquals("PANTRY", sF.ElmtType);
		assertEquals("NAME", sF.Attribute);
		assertEquals("Cellar", sF.Condition);
		assertEquals("ASC", sF.Direction);

		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// the expert search, then the specific searches, the one added here last, by its condition
		assertEquals(Arrays.asList("Pantry", "Barcode", "RANDOM", "Expired", "Expired", "Cellar"), rows(searchTab.getListView()));
	}
}
