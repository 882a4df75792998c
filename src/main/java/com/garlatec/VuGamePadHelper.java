/*
 * Gives one shared game-pad helper that stores the activity and answers connection queries; its
 * lifecycle and effect methods are empty, and the static natives carry connection, button and axis
 * events into native code.
 */
package com.garlatec;

import android.app.Activity;

public class VuGamePadHelper {
    private static VuGamePadHelper smInstance = new VuGamePadHelper();

    public static VuGamePadHelper getInstance()
    {
        return smInstance;
    }

    private static final int MOGA_DEVICE_ID = 0x12345678;
    private static final String LOGTAG = "GamePad";

	private Activity mActivity = null;

    public void initialize(Activity activity) {
        mActivity = activity;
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
    
    public void playMogaEffect(int effect)
    {
    }  
    
	public boolean isDeviceConnected(int deviceId) 
	{
		// A deviceId equal to MOGA_DEVICE_ID counts as connected without asking the system.
		if (deviceId == MOGA_DEVICE_ID)
			return true;

    	// Otherwise scans the ids the system currently reports; with ids {2, 5}, deviceId 5
    	// returns true and 7 falls through to false.
    	for (int i=0; i<android.view.InputDevice.getDeviceIds().length; i++)
    	{
    		if (android.view.InputDevice.getDeviceIds()[i] == deviceId)
    			return true;
    	}
    	
    	return false;
	}
	
    public static native void onMogaConnected();
    public static native void onMogaButtonEvent(int deviceId, int button, boolean bPressed);
    public static native void onMogaAxisEvent(int deviceId, float x, float y, float z, float rz, float ltrigger, float rtrigger);

}
