// Stand-in for the babelstar video SDK's audio monitor: audio is a device, so it only keeps its state.
package net.babelstar.common.play;

public class AudioMonitor {
    private String devIdno;
    private int channel = -1;
    private boolean running;

    /** Starts listening to a channel of a device. */
    public void start(String devIdno, int channel) {
        this.devIdno = devIdno;
        this.channel = channel;
        running = true;
    }

    /** Stops listening. */
    public void stop() {
        running = false;
    }

}
