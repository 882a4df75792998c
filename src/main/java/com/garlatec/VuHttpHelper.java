/*
 * Keeps one shared instance, built when the class loads, that holds the Activity last given to
 * initialize.
 */
package com.garlatec;

import android.app.Activity;

public class VuHttpHelper {
    private static VuHttpHelper smInstance = new VuHttpHelper();

    public static VuHttpHelper getInstance()
    {
        return smInstance;
    }

	private Activity mActivity = null;

    public void initialize(Activity activity) {
        mActivity = activity;
	}
}
