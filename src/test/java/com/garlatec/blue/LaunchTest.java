/*
 * Resolves the app's launcher activity from its manifest, starts it through Robolectric,
 * optionally with a CmdLine extra, and checks what the launch sets up. ShadowMainActivity stores
 * the string given to nativeSetCmdLine in a static field. setUp resets that field before each test
 * so a value cannot carry over. EngineCallsTest also uses launch, with shadows of its own.
 */
package com.garlatec.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import com.garlatec.VuSysHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the game as Android does: MainActivity launched from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaunchTest.ShadowMainActivity.class)
public class LaunchTest {
    @Implements(MainActivity.class)
    public static class ShadowMainActivity extends ShadowActivity {
        /**
         * Static because the shadowed method is static, so there is no instance to hold it.
         */
        static String cmdLine;

        @Implementation
        protected static void nativeSetCmdLine(String cmdline) {
            cmdLine = cmdline;
        }
    }

    @Before
    public void setUp() {
        ShadowMainActivity.cmdLine = null;
    }

    /**
     * setup drives the activity through create, start and resume, so everything onCreate triggers
     * has run by the time this returns.
     */
    static ActivityController<? extends Activity> launch(boolean withCmdLine) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Returns null if the package has no launcher entry; entry.activityInfo then throws.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // Makes the intent explicit so that it names the same class that is built below.
        main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        if (withCmdLine)
            main.putExtra("CmdLine", "-level 3");
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        return Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), main)
                .setup();
    }

    @Test
    public void launchFromLauncherEntry() throws Exception {
        // Written before the launch so the value is already present when the activity starts and
        // the helper's device id is read.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Activity activity = launch(true).get();

        assertEquals("-level 3", ShadowMainActivity.cmdLine);
        assertEquals("0123456789abcdef", VuSysHelper.getInstance().getDeviceId());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);

        // The licence dialog appears at launch; pressing its positive button must finish the
        // activity.
        AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(licence.isShowing());
        licence.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the click before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithoutCmdLineNeverSetsIt() throws Exception {
        launch(false);
        // null means nativeSetCmdLine was never called when the extra is absent.
        assertNull(ShadowMainActivity.cmdLine);
    }
}
