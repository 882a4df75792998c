/*
 * Holds one shared helper that keeps the activity passed to initialize, reports the feature as
 * unsupported, and leaves every lifecycle and overlay method empty. The four static native methods
 * are entry points into native code for connection, step, intensity and button events.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

public class VuBlueGojiHelper {
    private static VuBlueGojiHelper smInstance = new VuBlueGojiHelper();

    public static VuBlueGojiHelper getInstance() {
        return smInstance;
    }

    // DebugLog
    private boolean mDebugLog = false;
    private String mDebugTag = "BlueGoji";
    /**
     * Writes to the Android log under mDebugTag only when mDebugLog is true; with its initial
     * value of false, nothing is logged.
     */
    protected void debugLog(String msg) {
        if (mDebugLog)
            Log.i(mDebugTag, msg);
    }

    // Activity
	private Activity mActivity = null;

    // Initialize Adapter
    public void initialize(Activity activity) {
        mActivity = activity;
    }
    
    public boolean isSupported() {
    	return false;
    }
    
    public void onStart()
    {
    }
    
    public void onStop()
    {
    }

	public void showOverlay()
	{
	}
    
    public void onResume()
    {
    }    

    public void onPause()
    {
    }
    
    public void onDestroy()
    {
    }    
    
    public static native void nativeOnConnection(boolean bConnection);
    public static native void nativeOnStep(float intensity);
    public static native void nativeOnIntensity(int intensity);
    public static native void nativeOnButton(boolean bIsDown, int button);
}
