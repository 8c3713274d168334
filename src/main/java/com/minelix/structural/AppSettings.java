/*
 * Holds the application's user-facing settings as public mutable fields with defaults: theme, text
 * and icon sizes, lock and PIN, display colours, default screen and cash-register options. The
 * colours are parsed from hex strings once, when an instance is constructed.
 */
package com.minelix.structural;

import android.graphics.Color;

public class AppSettings 
{
	public int Theme = 0;
	public int googleImage = 1;
	public String userLanguage;
	public int deleteAfterSend = 1;
	public int TitleSize = 0;
	public int IconSize = 0;
	public int TextSize = 0;
	public Boolean Lock = false;
	public String Pincode = "0000";
	//Color STUFF
	public int LineColor = Color.parseColor("#659EC7");  // blue standard
	public int HeaderFirstColor = Color.parseColor("#4291CA");
	public int HeaderEndColor = Color.parseColor("#102839"); // darker
	public int ListHeaderColor = Color.parseColor("#C0C0C0");	//silver
	public int TextDialogColor = Color.WHITE; 

	public String DefaultActivity = "SearchTab";
	public int NbrButtonCashRegister = 5;
	public Boolean DisplayAddButtonCashRegister = true;
	public Boolean DisplayQuantityNotification = true;
	public int DisplayQuantityNotificationValue = 1;
	
	public AppSettings()
	{
	}
}
