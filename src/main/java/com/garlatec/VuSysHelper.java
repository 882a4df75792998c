/*
 * Keeps one shared system helper bound to an activity, reads the device's Android ID during
 * initialize, and shows error dialogs and toasts. initialize must run first, since the other
 * methods use mActivity; before that getDeviceId returns an empty string.
 */
package com.garlatec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.Toast;

public class VuSysHelper {
    private static VuSysHelper smInstance = new VuSysHelper();

    public static VuSysHelper getInstance()
    {
        return smInstance;
    }

    private static final String LOGTAG = "Sys";

    private String mDeviceId = "";

    // Activity
	private Activity mActivity = null;

    // Initialize Adapter
    public void initialize(Activity activity) {
        mActivity = activity;

        mDeviceId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void handleError(final String error) {
		// Posted to the UI thread because the dialog must be built there; the dialog cannot be
		// cancelled and its only button finishes the activity.
		mActivity.runOnUiThread(new Runnable(){
	        public void run(){
	        	new AlertDialog.Builder(mActivity)
	    	    	.setMessage(error)
	    	    	.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
	    	            public void onClick(DialogInterface dialog, int which) {
	    	                mActivity.finish();
	    	            }
	    	        })
	    	        .setCancelable(false)
	    	    .show();
	        }
		});
    }

	public void showToast(final String text) 
	{
		// Also posted to the UI thread, showing the text for Toast.LENGTH_LONG.
		mActivity.runOnUiThread(new Runnable(){
	        public void run(){
	        	Toast.makeText(mActivity, text, Toast.LENGTH_LONG).show();
	        }
		});
	}
}
