// Stand-in for the babelstar video SDK's audio monitor: audio is a device, so it only keeps its state.
package net.babelstar.common.play;

public class b_2 {
    private String devIdno;
    private int channel = -1;
    private boolean running;

    /** Starts listening to a channel of a device. */
    public void j(String devIdno, int channel) {
        this.devIdno = devIdno;
        this.channel = channel;
        running = true;
    }

    /** Stops listening. */
    public void l() {
        running = false;
    }

}
