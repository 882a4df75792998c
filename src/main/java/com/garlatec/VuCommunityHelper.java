/*
 * Keeps one shared instance, built when the class loads, that holds the Activity last passed to
 * initialize.
 */
package com.garlatec;

import android.app.Activity;

public class VuCommunityHelper {
    private static VuCommunityHelper smInstance = new VuCommunityHelper();

    public static VuCommunityHelper getInstance()
    {
        return smInstance;
    }

	private Activity mActivity = null;

    public void initialize(Activity activity) {
        mActivity = activity;
	}
}
