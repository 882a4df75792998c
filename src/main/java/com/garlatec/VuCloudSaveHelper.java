/*
 * Offers a shared cloud-save helper where saving does nothing and loading at once hands native
 * code an empty byte array through onLoadResult.
 */
package com.garlatec;

import android.app.Activity;

public class VuCloudSaveHelper {
    private static VuCloudSaveHelper smInstance = new VuCloudSaveHelper();

    public static VuCloudSaveHelper getInstance() {
        return smInstance;
    }

    private static final String LOGTAG = "CloudSave";

    public static native void onLoadResult(byte[] data);

	public void initialize(Activity activity) {
	}

    public void startCloudSave(final byte[] data) {
	}

    public void startCloudLoad() {
        onLoadResult(new byte[0]);
	}

}
