/*
 * Runs the game inside an SDL activity, routing each Android lifecycle callback first to a private
 * step that calls the superclass and the shared helpers, then to Kiwi. Start and stop also drive
 * the FMOD audio device, and a launch extra can pass a command line to native code. Activity
 * results and dialogs go to Kiwi first and reach the regular handling only when Kiwi does not take
 * them.
 */
package com.garlatec.blue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.amazon.android.Kiwi;
import com.garlatec.VuBlueGojiHelper;
import com.garlatec.VuCloudSaveHelper;
import com.garlatec.VuCommunityHelper;
import com.garlatec.VuHttpHelper;
import com.garlatec.VuOnlineHelper;
import com.garlatec.VuSysHelper;

import org.fmod.FMODAudioDevice;
import org.libsdl.app.SDLActivity;

public class MainActivity extends SDLActivity {
	// FMOD
	static {
		System.loadLibrary("fmodex");
		System.loadLibrary("fmodevent");
	}

	private FMODAudioDevice mFMODAudioDevice = new FMODAudioDevice();

	private void onCreateMainActivity(Bundle savedInstanceState) {
		// Calls super first, then hands this activity to each helper so their later calls have a
		// context.
		super.onCreate(savedInstanceState);

		VuSysHelper.getInstance().initialize(this);
		VuCommunityHelper.getInstance().initialize(this);
		VuHttpHelper.getInstance().initialize(this);
		VuOnlineHelper.getInstance().initialize(this);
		VuCloudSaveHelper.getInstance().initialize(this);
		VuBlueGojiHelper.getInstance().initialize(this);

		Bundle b = getIntent().getExtras();
		// Only a launch intent carrying a CmdLine extra forwards it to native code; otherwise
		// nothing is set.
		if (b != null && b.containsKey("CmdLine"))
		{
			nativeSetCmdLine(b.getString("CmdLine"));
		}

		// On API 28 and later, lets the window draw into the short-edge display cutout area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().getAttributes().layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
	}
	
	private void onResumeMainActivity() {
		super.onResume();
	}
	
	private void onActivityResultMainActivity(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		VuOnlineHelper.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	private void onStartMainActivity() {
		super.onStart();

		mFMODAudioDevice.start();

		VuOnlineHelper.getInstance().onStart();
	}

	private void onStopMainActivity() {
		// Stops audio before super.onStop, the reverse of onStartMainActivity, which starts it
		// only after super.onStart.
		mFMODAudioDevice.stop();

		super.onStop();

		VuOnlineHelper.getInstance().onStop();
	}

	private void onDestroyMainActivity() {
		super.onDestroy();
	}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        // When Kiwi returns true it has handled the result, and neither super nor VuOnlineHelper
        // sees it.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))		
        	onActivityResultMainActivity(requestCode, resultCode, data);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	onCreateMainActivity(savedInstanceState);

        Kiwi.onCreate(this, true);
    }
    
    @Override
    public Dialog onCreateDialog(int id) 
    {
    	Dialog pDialog = Kiwi.onCreateDialog(this, id);
    	if (pDialog != null)
    		return pDialog;
    		
    	return super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
    	// Kiwi is given only the id; args reach the superclass only when Kiwi returns null.
    	Dialog pDialog = Kiwi.onCreateDialog(this, id);
    	if (pDialog != null)
    		return pDialog;
    		
        return super.onCreateDialog(id, args);
    }
    
    @Override
    public void onDestroy() 
    {
    	onDestroyMainActivity();
        Kiwi.onDestroy(this);        
    }
    
    @Override
    public void onPause()
    {
    	super.onPause();
    	
        Kiwi.onPause(this);        
    }

    @Override
    public void onResume() 
    {
    	onResumeMainActivity();

        Kiwi.onResume(this);        
    }    
    
    @Override
    public void onStart() 
    {
    	onStartMainActivity();
    	
        Kiwi.onStart(this);
    }
    
    @Override
    public void onStop() 
    {
    	onStopMainActivity();

        Kiwi.onStop(this);        
    }

    public static native void nativeSetCmdLine(String cmdline);
}
