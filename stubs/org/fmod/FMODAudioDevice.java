// Stand-in for the audio device, which is not part of this project: start() and stop() do nothing.
package org.fmod;

public class FMODAudioDevice {
    public void start() {
    }

    public void stop() {
    }
}
