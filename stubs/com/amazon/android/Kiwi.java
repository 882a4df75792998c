// Stand-in for the app store's licence check, which cannot be had here. It always refuses: no key,
// setting or date makes it pass. With its check on, onCreate asks the activity for the licence
// dialog, whose one button finishes the activity.
package com.amazon.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

public final class Kiwi {
    private static final int LICENCE_DIALOG_ID = 0x4b495749;

    private Kiwi() {
    }

    public static void onCreate(Activity activity, boolean checkLicence) {
        if (checkLicence)
            activity.showDialog(LICENCE_DIALOG_ID);
    }

    public static Dialog onCreateDialog(final Activity activity, int id) {
        if (id != LICENCE_DIALOG_ID)
            return null;
        return new AlertDialog.Builder(activity)
                .setMessage("The licence of this app could not be verified.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setCancelable(false)
                .create();
    }

    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
