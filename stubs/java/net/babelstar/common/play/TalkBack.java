// Stand-in for the babelstar video SDK's talkback: audio is a device, so it only keeps its state.
package net.babelstar.common.play;

public class TalkBack {
    private String devIdno;
    private int channel = -1;
    private boolean running;

    /** Starts talking to a channel of a device. */
    public void start(String devIdno, int channel) {
        this.devIdno = devIdno;
        this.channel = channel;
        running = true;
    }

    /** Stops talking. */
    public void stop() {
        running = false;
    }

}
