/*
 * Runs a user check against the web service off the UI thread. Depending on the result code, it
 * creates the user Elmt locally and persists its LOGIN under USERLOGIN. The outcome is carried by
 * overwriting type. onPostExecute reads type on the UI thread to close cmDialog, or to reset it
 * and show a translated toast. cmDialog must be assigned before execute, because each handled
 * outcome dereferences it.
 */
package com.minelix.structural;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.minelix.framework.pantryfree.FrameWorkApplication;

public class CreateOnlineUser extends AsyncTask<String, Integer, Integer> 
{
	public CustomizeDialog cmDialog;
	private String type;
	private Activity ac;
	private FrameWorkApplication app;
	private Elmt eUser;
	
	public CreateOnlineUser(String m_type, Activity m_ac, FrameWorkApplication m_app, Elmt m_eUser)
	{
		type = m_type;
		ac = m_ac;
		app = m_app;
		eUser = m_eUser;
	}
	
	@Override
	protected Integer doInBackground(String... params) 
	{
		WebServiceConnection wc = new WebServiceConnection(ac, null, app);
		
		if (type.equals("NEWUSER"))
		{
			//check if the user already exists
			int checkUser = wc.checkUserExist(eUser, true);
			// For a new user, 5 means a network error and 1 means the login is already taken. Any
			// other code creates the user.
			if (checkUser==5)
			{
				type = "ERROR";
			}
			else if (checkUser==1)
			{
				type = "USEREXIST";
			}
			else 
			{
				app.createElmt(eUser);
				app.setPersistedFormat("USERLOGIN",eUser.getDataValueofElement("LOGIN").Value);
			}
		}
		else
		{
			// For an existing user, 4 means the user was found and is created locally. 5 is an
			// error, and every other code means the user does not exist.
			int checkUser = wc.checkUserExist(eUser, false);
			if (checkUser==5) 
			{
				type="ERROR";
			}
			else if (checkUser==4)
			{
				app.createElmt(eUser);
				app.setPersistedFormat("USERLOGIN",eUser.getDataValueofElement("LOGIN").Value);
			}
			else
			{
				type = "USERDONTEXIST";
			}
		}
		// The returned value is not used. The result is passed through type instead.
		return 1;
	}
	
	
	@Override
	protected void onPreExecute ()
	{	
		super.onPreExecute();
    }

	
	@Override
	protected void onProgressUpdate(Integer... values) 
	{
	}

	@Override
	protected void onPostExecute(Integer result)
	{
		if (type.equals("ERROR"))
		{
			cmDialog.deleteProgressBar();
			cmDialog.seteTTag(null);
			Toast.makeText(ac, app.getTranslation("INT_Nework_Error"), Toast.LENGTH_SHORT).show();
		}
		else if (type.equals("NEWUSER") || type.equals("EXISTINGUSER"))
		{
			// Success leaves type unchanged, so the dialog is simply closed. An unchanged type
			// other than these two leaves the dialog as it is.
			cmDialog.cancel();
		}
		else if (type.equals("USEREXIST"))
		{
			cmDialog.deleteProgressBar();
			cmDialog.seteTTag(null);
			Toast.makeText(ac, app.getTranslation("INT_User_Exist"), Toast.LENGTH_SHORT).show();
		}
		else if (type.equals("USERDONTEXIST"))
		{
			cmDialog.deleteProgressBar();
			cmDialog.seteTTag(null);
			Toast.makeText(ac, app.getTranslation("INT_User_Dont_Exist"), Toast.LENGTH_SHORT).show();
		}
	}
	
}
