// Stand-in for the engine's window and input host, which is not part of this project: an Activity
// and nothing more, so that MainActivity runs without the native engine.
package org.libsdl.app;

import android.app.Activity;

public class SDLActivity extends Activity {
}
