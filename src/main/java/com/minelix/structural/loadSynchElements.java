/*
 * Runs background synchronisation between the local element store in FrameWorkApplication and a
 * remote service reached through WebServiceConnection, then reports the outcome on the UI thread.
 * The Type string given to the constructor picks the work in doInBackground: "SYNCHRONIZE" checks
 * for a new sharing invitation, then pulls shared plans and pushes changes; "SYNCHRONIZE2" starts
 * at the shared-plan pull; any other value loads shared elements of the type tagged by the first
 * parameter. The methods chain synchronize, synchronizeSharedPlan, synchronizeChanges, and each
 * may rewrite Type, which onPostExecute reads to choose between showing the invitation dialog and
 * showing a toast and refreshing the calling screen. Pulled records are upserted by ELEMENTID,
 * using the persisted "SYNCHRONIZATION" date as the lower bound.
 */
package com.minelix.structural;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.minelix.framework.pantryfree.CashRegister;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.SearchTab;
import com.minelix.structural.datavalue.DataValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class loadSynchElements extends AsyncTask<String, Integer, Integer > {
	private Activity ac;
	private FrameWorkApplication app;
	/**
	 * Selects the work in doInBackground and is overwritten during the run ("SHOWDIALOG",
	 * "SYNCHRONIZE", "ERROR"), so its final value decides what onPostExecute does.
	 */
	private String Type;
	private String etTag;
	/**
	 * Images whose animation is cleared when the sync ends; the dialog buttons hand this same list
	 * to the follow-up task.
	 */
	public List<CustomImage> lSynch = new ArrayList<CustomImage>();
	/**
	 * The sharing record accepted through the dialog; it stays null in every task not created by
	 * the OK button.
	 */
	private Elmt eIsSharedWith;
	/**
	 * Must be set by the caller before a "SYNCHRONIZE" run, since synchronize writes its body and
	 * buttons when an invitation is new.
	 */
	public CustomizeDialog cmDialog;
	/**
	 * Set on entry to doInBackground and cleared only in the SYNCHRONIZE/ERROR branch of
	 * onPostExecute.
	 */
	public Boolean IsLoading = false;
	
	public loadSynchElements(String iType, Activity iAc, FrameWorkApplication iApp){
		this.Type = iType;
		this.ac = iAc;
		this.app = iApp;	
	}

	@Override
	protected Integer doInBackground(String... params) {
		this.IsLoading = true;
		// With an ISSHAREDWITH relation the sharing check runs first, otherwise only the per-type
		// sync in synchronizeChanges runs.
		if (this.Type.equals("SYNCHRONIZE")){
			try {
				if (app.getRelations("ISSHAREDWITH")!=null){
				  this.synchronize(this);
				} else {
				  this.synchronizeChanges();
				}
			}catch (Exception e) {
		      this.Type = "ERROR";
			}	
		} else if (this.Type.equals("SYNCHRONIZE2")){
			try {
			  this.synchronizeSharedPlan();
			}catch (Exception e) {
		      this.Type = "ERROR";
			}
		} else {
			// Only this branch reads params; its exceptions are not caught here and Type is left
			// unchanged, so onPostExecute does nothing for it.
			this.etTag = params[0];
			WebServiceConnection wsc = new WebServiceConnection(this.ac, app.getElmtType(this.etTag), app);
			app.getElmtType(params[0]).currentElmts = wsc.retreiveSharedElementFromMysql("0");			
		}
		// The result is always 1; the outcome is carried by Type instead.
		return 1;
	}
	
	@Override
    protected void onPreExecute() {

        super.onPreExecute();  
	}
	
	@Override
    protected void onPostExecute(Integer result) {
		// A "SYNCHRONIZE2" task never reaches here with that value, because its chain ends in
		// synchronizeChanges, which sets "SYNCHRONIZE" or "ERROR", or it fails and becomes
		// "ERROR".
		if (this.Type.equals("SHOWDIALOG")){
			this.cmDialog.show();
		}else if (this.Type.equals("SYNCHRONIZE")||this.Type.equals("ERROR")){
			if (this.Type.equals("ERROR")){
				Toast.makeText(ac, app.getTranslation("INT_Nework_Error"), Toast.LENGTH_SHORT).show();
			}else{
			  Toast.makeText(ac, app.getTranslation("INT_Synch_Finished"), Toast.LENGTH_SHORT).show();
			}
			for (CustomImage synch:this.lSynch){
				synch.clearAnimation();
			}
			// The calling screen is recognised by its class name text and then cast, so the
			// refresh happens only for SearchTab and CashRegister.
			if (ac.getClass().toString().contains(".SearchTab")){
				((SearchTab)ac).getOnRestart();
			} else if (ac.getClass().toString().contains(".CashRegister")){
				((CashRegister)ac).buildReport();			
			}
			this.IsLoading = false;
		}				
   }
	
	@Override
    protected void onProgressUpdate(Integer... Progress) {
		
      
    }
	
    private void synchronize(loadSynchElements lSE){
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	Date date = new Date();
	dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	String synchDate = "";
    synchDate = app.getPersistedFormat("SYNCHRONIZATION", synchDate);
	// When never synchronized, fall back to a date earlier than any stamp synchronizeChanges writes, so
	// everything is fetched.
	if (synchDate.equals("")) synchDate = "1900-01-00";
	//Get Current user 
	app.getElmtType("USER").currentElmts = app.getAllElmts(app.getElmtType("USER"));
    // The first USER element is taken as the current user, so at least one must exist or get(0)
    // throws and the task ends as "ERROR".
    String request = "<ISSHAREDWITHUSER>"+app.getElmtType("USER").currentElmts.get(0).getDataValueofElement("LOGIN").Value+"</ISSHAREDWITHUSER>";
	WebServiceConnection wsc = new WebServiceConnection(ac, app.getElmtType("ISSHAREDWITH"), app);
	// Only sharing records changed since the last sync date are requested, and only the first of
	// them is handled below.
	List<Elmt> lISSHAREDWITH = wsc.searchOnMysqlDv(request, synchDate);
	if (lISSHAREDWITH.size()>0){
		final Elmt eSynch = lISSHAREDWITH.get(0);
		eSynch.isOnline = true;
		// A record already stored locally under the same ELEMENTID is an invitation seen before,
		// so it is refreshed and the plans are pulled.
		List<Elmt> lSearch = app.searchByDataValue(app.getElmtType("ISSHAREDWITH"), eSynch.getDataValueofElement("ELEMENTID"), "= ?", eSynch.getDataValueofElement("ELEMENTID").Value);
		if (lSearch.size()>0){
			//Update Shared plan
			app.saveElmt(eSynch, "ELEMENTID", true);
			this.synchronizeSharedPlan();
		}else{
			// Switching Type makes onPostExecute show the dialog instead of the toast; this run
			// then ends without pulling plans or pushing changes.
			lSE.Type = "SHOWDIALOG";
			WebServiceConnection wscUser = new WebServiceConnection(ac, app.getElmtType("ISSHAREDWITH"), app);
			String UserLogin = wscUser.searchUserLogin("<ELEMENTID>"+eSynch.getDataValueofElement("ELEMENTID").Value+"</ELEMENTID>");
			cmDialog.setBody(UserLogin +" "+app.getTranslation("INT_Want_Share_Whith_You"));
			// Both buttons store the sharing record locally and start a new "SYNCHRONIZE2" task. OK
			// hands it the record, whose plan it pulls; Cancel deletes the record right after
			// creating it (the deletion goes to the server) and pulls nothing of the plan.
			cmDialog.addButton("OK").setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//Synchronize shared plan
					app.createElmt(eSynch);
					loadSynchElements lO = new loadSynchElements("SYNCHRONIZE2",ac, app);
					lO.lSynch = lSynch;
					lO.eIsSharedWith = eSynch;
					lO.execute(new String[]{""});
					app.lSE = lO;
					Type = "SYNCHRONIZE2";
					cmDialog.cancel();
				}
			});
			cmDialog.addButton(app.getTranslation("INT_Cancel")).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					app.createElmt(eSynch);
					app.deleteElmt(eSynch);
					loadSynchElements lO = new loadSynchElements("SYNCHRONIZE2",ac, app);
					lO.lSynch = lSynch;
					lO.execute(new String[]{""});
					app.lSE = lO;
					Type = "SYNCHRONIZE2";
					cmDialog.cancel();
				}
			});
		}
	}else{
	//Synchronize Caddies from shared plan
      this.synchronizeSharedPlan();	
	}
 }
	
    private void synchronizeSharedPlan() {
    String synchDate;
    //Synchronize Plan Caddies from shared plan
    if(this.eIsSharedWith!=null){
	  // eIsSharedWith is set only by the dialog's OK button. The accepted plan is fetched in full
	  // (null date), parents first and then each parent's children.
	  String request = "<ELEMENTID>"+this.eIsSharedWith.getDataValueofElement(app.SynchPlan.Parent+"ISSHAREDWITH").Value+"</ELEMENTID>";
	  WebServiceConnection wsc = new WebServiceConnection(ac, app.getElmtType(app.SynchPlan.Parent), app);
	  List<Elmt> lCADDIE = wsc.searchOnMysqlDv(request, null);
	  for (Elmt eSynchCaddie:lCADDIE){
		eSynchCaddie.isOnline = true;
		// The local lookup runs with HasToBeSynch cleared, and the flag is set back to true
		// afterwards whatever it was before.
		app.getElmtType(eSynchCaddie.Type).HasToBeSynch = false;	
		List<Elmt> lSearch = app.searchByDataValue(app.getElmtType(eSynchCaddie.Type), eSynchCaddie.getDataValueofElement("ELEMENTID"), "= ?", eSynchCaddie.getDataValueofElement("ELEMENTID").Value);
		app.getElmtType(eSynchCaddie.Type).HasToBeSynch = true;
		// Upsert: a record already present locally is saved over by ELEMENTID with isNew false;
		// otherwise it is created.
		if (lSearch.size()>0){
			eSynchCaddie.isNew = false;
			app.saveElmt(eSynchCaddie, "ELEMENTID", true); 
		} else {
			app.createElmt(eSynchCaddie);
		}
		request ="<"+app.SynchPlan.Relation+">"+ eSynchCaddie.getDataValueofElement("ELEMENTID").Value+"</"+app.SynchPlan.Relation+">";
		wsc = new WebServiceConnection(ac, app.getElmtType(app.SynchPlan.Child), app);
	    List<Elmt> lPRODUCT = wsc.searchOnMysqlDv(request, null);
	    for (Elmt eSynchProduct:lPRODUCT){
			eSynchProduct.isOnline = true;
			app.getElmtType(eSynchProduct.Type).HasToBeSynch = false;	
			lSearch = app.searchByDataValue(app.getElmtType(eSynchProduct.Type), eSynchProduct.getDataValueofElement("ELEMENTID"), "= ?", eSynchProduct.getDataValueofElement("ELEMENTID").Value);
			app.getElmtType(eSynchProduct.Type).HasToBeSynch = true;
			if (lSearch.size()>0){
				eSynchProduct.isNew = false;
				app.saveElmt(eSynchProduct, "ELEMENTID", true); 
			} else {
				app.createElmt(eSynchProduct);
		    }
			// This full pull sets ListHasToBeRefresh, whereas the incremental pulls below set
			// HasToReloadList.
			app.getElmtType(app.SynchPlan.Child).ListHasToBeRefresh = true;
	    }
	  }
    }
    //Synchronize Plan Caddies from ISHAREDWITH
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	Date date = new Date();
	dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	synchDate = "";
    synchDate = app.getPersistedFormat("SYNCHRONIZATION", synchDate);
    if (synchDate.equals("")) synchDate = "1900-01-00";
    // This second pass runs in every case: each sharing record in the type's currentElmts names a
    // parent whose changes since the last sync date are pulled.
    for (Elmt eSynch:app.getElmtType("ISSHAREDWITH").currentElmts){
       String request = "<ELEMENTID>"+eSynch.getDataValueofElement(app.SynchPlan.Parent+"ISSHAREDWITH").Value+"</ELEMENTID>";
	   WebServiceConnection wsc = new WebServiceConnection(ac, app.getElmtType(app.SynchPlan.Parent), app);
	   List<Elmt> lCADDIE = wsc.searchOnMysqlDv(request, synchDate);
	   for (Elmt eSynchCaddie:lCADDIE){
		eSynchCaddie.isOnline = true;
		app.getElmtType(eSynchCaddie.Type).HasToBeSynch = false;	
		List<Elmt> lSearch = app.searchByDataValue(app.getElmtType(eSynchCaddie.Type), eSynchCaddie.getDataValueofElement("ELEMENTID"), "= ?", eSynchCaddie.getDataValueofElement("ELEMENTID").Value);
		app.getElmtType(eSynchCaddie.Type).HasToBeSynch = true;
			if (lSearch.size()>0){
				eSynchCaddie.isNew = false;
				app.saveElmt(eSynchCaddie, "ELEMENTID", true); 
			} else {
				app.createElmt(eSynchCaddie);
			}
		}
      }
      //Synchronize Plan Products from Plan Caddie
      for (Elmt eSynchCaddie:app.getElmtType(app.SynchPlan.Parent).currentElmts){
         String request = "<"+app.SynchPlan.Relation+">"+ eSynchCaddie.getDataValueofElement("ELEMENTID").Value +"</"+app.SynchPlan.Relation+">";
	     WebServiceConnection wsc = new WebServiceConnection(ac, app.getElmtType(app.SynchPlan.Child), app);
	     List<Elmt> lPRODUCT = wsc.searchOnMysqlDv(request, synchDate);
	     for (Elmt eSynchProduct:lPRODUCT){
			eSynchProduct.isOnline = true;
			app.getElmtType(eSynchProduct.Type).HasToBeSynch = false;
			List<Elmt> lSearch = app.searchByDataValue(app.getElmtType(eSynchProduct.Type), eSynchProduct.getDataValueofElement("ELEMENTID"), "= ?", eSynchProduct.getDataValueofElement("ELEMENTID").Value);
			app.getElmtType(eSynchProduct.Type).HasToBeSynch = true;
			if (lSearch.size()>0){
				eSynchProduct.isNew = false;
				app.saveElmt(eSynchProduct, "ELEMENTID", true);
			} else {
				app.createElmt(eSynchProduct);
		    }
			app.getElmtType(app.SynchPlan.Child).HasToReloadList = true;
	     }
      }
      // A third level, from each child to its SmallChild elements, is pulled only when the plan
      // defines ChildRelation.
      if (app.SynchPlan.ChildRelation!=null){
    	  //Synchronize Plan Child 
	      for (Elmt eChild:app.getElmtType(app.SynchPlan.Child).currentElmts){
	         String request = "<"+app.SynchPlan.ChildRelation+">"+ eChild.getDataValueofElement("ELEMENTID").Value +"</"+app.SynchPlan.ChildRelation+">";
		     WebServiceConnection wsc = new WebServiceConnection(ac, app.getElmtType(app.SynchPlan.SmallChild), app);
		     List<Elmt> lPRODUCT = wsc.searchOnMysqlDv(request, synchDate);
		     for (Elmt eSynchProduct:lPRODUCT){
				eSynchProduct.isOnline = true;
				app.getElmtType(eSynchProduct.Type).HasToBeSynch = false;
				List<Elmt> lSearch = app.searchByDataValue(app.getElmtType(eSynchProduct.Type), eSynchProduct.getDataValueofElement("ELEMENTID"), "= ?", eSynchProduct.getDataValueofElement("ELEMENTID").Value);
				app.getElmtType(eSynchProduct.Type).HasToBeSynch = true;
				if (lSearch.size()>0){
					eSynchProduct.isNew = false;
					app.saveElmt(eSynchProduct, "ELEMENTID", true);
				} else {
					app.createElmt(eSynchProduct);
			    }
				app.getElmtType(app.SynchPlan.SmallChild).HasToReloadList = true;
		     }
	      }
      }
      // synchronizeChanges pushes local changes and stamps the new sync date, so the stamp is written
      // only after every pull above has succeeded.
      synchronizeChanges();  
 }
    
  private void synchronizeChanges(){
    String synchDate ;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	Date date = new Date();
	dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	synchDate = "";
    synchDate = app.getPersistedFormat("SYNCHRONIZATION", synchDate);
    if (synchDate.equals("")) synchDate = "1900-01-00";
    // Only ColumnName is set on this DataValue; it makes the local search filter rows by
    // modification_date.
    DataValue sDv = new DataValue();
    sDv.ColumnName ="modification_date";
    // Types whose HasToBeSynch is false are skipped entirely, in both directions.
    for (ElmtType eT:app.getElmtTypes()){
		if(eT.HasToBeSynch){
			eT.HasToBeSynch = false;	
			// Local rows modified after the last sync date are the candidates to push.
			List<Elmt> lElmtToSend = app.searchByDataValue(eT, sDv, "> ?", synchDate);
			eT.HasToBeSynch = true;
		    WebServiceConnection wsc = new WebServiceConnection(ac, eT, app);
		    // An empty request fetches every remote row of this type changed since the same date.
		    List<Elmt> lPRODUCT = wsc.searchOnMysqlDv("", synchDate);
		    for (Elmt eSynchProduct:lPRODUCT){
				eSynchProduct.isOnline = true;
				eT.HasToBeSynch = false;
				List<Elmt> lSearch = app.searchByDataValue(eT, eSynchProduct.getDataValueofElement("ELEMENTID"), "= ?", eSynchProduct.getDataValueofElement("ELEMENTID").Value);
				eT.HasToBeSynch = true;
				if (lSearch.size()>0){
					eSynchProduct.isNew = false;
					app.saveElmt(eSynchProduct, "ELEMENTID", true); 
					// The in-memory current list receives the remote copy in place of the element
					// found by its ELEMENTID.
					Elmt eToReplace = app.getElmtByElmtIdFkey(eSynchProduct.getDataValueofElement("ELEMENTID").Value, eSynchProduct.Type);
					if (eToReplace!=null){
						eT.currentElmts.set(eT.currentElmts.indexOf(eToReplace), eSynchProduct);
					}
					// On a conflict the remote version wins: if A and B were modified locally and
					// the server returns A, then A is dropped from lElmtToSend and only B is sent.
					int count = lElmtToSend.size();
					List<Elmt> lToRemove = new ArrayList<Elmt>();
					for (int i=0; i<count; i++){
						//Supprimer les produits dans la liste de Ceux à envoyer
						if(eSynchProduct.getDataValueofElement("ELEMENTID").Value.equals(lElmtToSend.get(i).getDataValueofElement("ELEMENTID").Value)){
							lToRemove.add(lElmtToSend.get(i));
						}
					}
					// Matches are collected first and removed after the loop, so the index loop
					// over lElmtToSend is not disturbed.
					lElmtToSend.removeAll(lToRemove);
				} else {
					app.createElmt(eSynchProduct);
			    }
	        }
		    //Send element whose modified_date is > to provided modified_Date 
		    for (Elmt eSynch:lElmtToSend){
	    	    // Each remaining local change is sent together with the first USER element.
	    	    wsc.sendToMysql(eSynch, app.getElmtType("USER").currentElmts.get(0));
	        }
	    }
    }
    // The push above runs even offline; the new sync date is stored only when the app reports
    // being online, otherwise the task ends as "ERROR" and the next run reuses the old date.
    if (app.isOnline()){
    	
    app.getElmtType("USER").currentElmts = app.getAllElmts(app.getElmtType("USER"));
    WebServiceConnection wsc = new WebServiceConnection(ac, app.getElmtType("USER"), app);
    wsc.sendLatLong(0, 0, app.getElmtType("USER").currentElmts.get(0));
	SimpleDateFormat dateFormatUtc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	Date dateUtc = new Date();
	dateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
	// The stamp is the current time in UTC in the "yyyy-MM-dd HH:mm:ss" pattern, which later runs
	// compare modification dates against with "> ?".
	synchDate = dateFormatUtc.format(dateUtc);
	this.Type = "SYNCHRONIZE";
	app.setPersistedFormat("SYNCHRONIZATION", synchDate);	
    }else{
      this.Type = "ERROR";
    }
  }
}
