/*
 * Provides one shared analytics object whose parameter and event calls all return without doing
 * anything, so callers can invoke them freely.
 */
package com.garlatec;

public class VuAnalyticsHelper {
    private static VuAnalyticsHelper smInstance = new VuAnalyticsHelper();

    public static VuAnalyticsHelper getInstance()
    {
        return smInstance;
    }

    private static final String LOGTAG = "Analytics";

    
    public void startParams() {   
	}
    
    public void addParam(String key, String value) {
	}

    public void logEvent(String eventName) {

	}


}
