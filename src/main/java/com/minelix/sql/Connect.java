/*
 * Sends one POST with no body to the web service URL taken from the app's string resources, then
 * consumes any response entity so its content is read to the end. Any exception is shown to the
 * user as a long toast. The client's connection manager is always shut down in finally.
 */
package com.minelix.sql;

import android.content.Context;
import android.widget.Toast;

import java.sql.Connection;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class Connect 
{
	/**
	 * Package-private, so only classes in com.minelix.sql can construct it.
	 */
	Connect()
	{
		
	}
	
	public void quaryDB(Context context)
	{
	    boolean close = false;    
	    Connection conn = null;    
	    HttpClient httpclient = new DefaultHttpClient();
	    
	    try {
			HttpPost httppost = new HttpPost(context.getString(com.minelix.framework.pantryfree.R.string.web_service_url));

			// Execute HTTP Post Request
			HttpResponse response;
		    response = httpclient.execute(httppost);
		    
			if (response.getEntity() != null)
				response.getEntity().consumeContent();
	    }  catch (Exception e) 
		    {    
		    	String errMsg = "Cannot connect to database server.\n" + e.toString();
		    	Toast.makeText(context, errMsg, Toast.LENGTH_LONG).show();
		    } 
	    finally {   
	        httpclient.getConnectionManager().shutdown();
	        if (close){
	    		try{
	    			// close conn
	    			conn.close();
	    		}catch (Exception e) {
	    		}
	    	}     
	    }
	 
	}
	
}
