/*
 * Launches the game through LaunchTest.launch and checks the calls its Java helpers make toward
 * the audio device, Android and the engine. Shadows record audio start and stop and the online
 * result callbacks into the shared calls list, and the cloud-load data into loaded. Setup launches
 * first and then clears both, so each test compares only what happens after launch. org.fmod is an
 * instrumented package so that Robolectric can shadow FMODAudioDevice.
 */
package com.garlatec.blue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Toast;

import com.garlatec.VuCloudSaveHelper;
import com.garlatec.VuGamePadHelper;
import com.garlatec.VuOnlineHelper;
import com.garlatec.VuSysHelper;

import org.fmod.FMODAudioDevice;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The calls that the native engine makes once the game is launched, and what reaches it back. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.fmod",
        shadows = {EngineCallsTest.ShadowAudio.class, EngineCallsTest.ShadowOnline.class, EngineCallsTest.ShadowCloudSave.class})
public class EngineCallsTest {
    // Static because the shadow methods cannot reach the test instance. Entries are kept in
    // arrival order, and the tests compare that order.
    static final List<String> calls = new ArrayList<>();
    // The last array handed to onLoadResult. It stays null until a load answers.
    static byte[] loaded;

    @Implements(FMODAudioDevice.class)
    public static class ShadowAudio {
        @Implementation
        protected void start() {
            calls.add("start");
        }

        @Implementation
        protected void stop() {
            calls.add("stop");
        }
    }

    @Implements(VuOnlineHelper.class)
    public static class ShadowOnline {
        @Implementation
        protected static void onGetScoresFailure() {
            calls.add("scoresFailure");
        }

        @Implementation
        protected static void onUnlockAchievementResult(String name, boolean result) {
            calls.add("unlock " + name + " " + result);
        }

        @Implementation
        protected static void onRefreshAchievementResult(String name, boolean result) {
            // Only the name is recorded here; the result flag is dropped.
            calls.add("refresh " + name);
        }

        @Implementation
        protected static void onRefreshAchievementsDone() {
            calls.add("refreshDone");
        }
    }

    @Implements(VuCloudSaveHelper.class)
    public static class ShadowCloudSave {
        @Implementation
        protected static void onLoadResult(byte[] data) {
            loaded = data;
        }
    }

    ActivityController<? extends Activity> game;

    @Before
    public void launch() throws Exception {
        game = LaunchTest.launch(false);
        // Launching already starts the audio, so without this clear the audio test would see an
        // extra start before stop.
        calls.clear();
        loaded = null;
    }

    @Test
    public void audioStartsWithActivityAndStopsWithIt() {
        // pause then stop reaches the activity's onStop, which records stop. restart then runs
        // onRestart, onStart and onResume, which records start.
        game.pause().stop();
        game.restart();
        assertEquals(List.of("stop", "start"), calls);
    }

    @Test
    public void sysHelperShowsToastAndFatalError() {
        VuSysHelper.getInstance().showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        // The error dialog must not be cancellable, and its positive button must finish the
        // activity.
        VuSysHelper.getInstance().handleError("Out of memory");
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Out of memory", shadowOf(error).getMessage());
        assertFalse(shadowOf(error).isCancelable());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work that the click posted, so that isFinishing reflects the
        // finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.get().isFinishing());
    }

    @Test
    public void gamePadConnectedOnlyForMogaOrListedDevice() {
        // The first id must count as connected and the second must not.
        assertTrue(VuGamePadHelper.getInstance().isDeviceConnected(0x12345678));
        assertFalse(VuGamePadHelper.getInstance().isDeviceConnected(0x7654321));
    }

    @Test
    public void onlineServicesAnswerAtOnce() {
        VuOnlineHelper.getInstance().getScores("board", 0);
        VuOnlineHelper.getInstance().unlockAchievement("first_win");
        VuOnlineHelper.getInstance().refreshAchievements();
        // All three answer synchronously, since nothing idles the looper before this check. The
        // unlock reports false, and refresh gives no per-achievement entry, only refreshDone.
        assertEquals(List.of("scoresFailure", "unlock first_win false", "refreshDone"), calls);
    }

    @Test
    public void cloudLoadAnswersWithEmptyData() {
        VuCloudSaveHelper.getInstance().startCloudLoad();
        // Expects an empty array that is not null: if no load answer were given, loaded would stay
        // null and this would fail.
        assertArrayEquals(new byte[0], loaded);
    }
}
