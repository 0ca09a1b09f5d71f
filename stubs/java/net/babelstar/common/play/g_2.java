// Stand-in for the babelstar video SDK's talkback: audio is a device, so it only keeps its state.
package net.babelstar.common.play;

public class g_2 {
    private String devIdno;
    private int channel = -1;
    private boolean running;

    /** Starts talking to a channel of a device. */
    public void o(String devIdno, int channel) {
        this.devIdno = devIdno;
        this.channel = channel;
        running = true;
    }

    /** Stops talking. */
    public void s() {
        running = false;
    }

}
