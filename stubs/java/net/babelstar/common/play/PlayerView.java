// Stand-in for the babelstar video SDK's player view: decoding is native and not rebuilt, so this plain
// view shows the channel title and whether the stream is started or stopped.
package net.babelstar.common.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PlayerView extends TextView {
    private String devIdno;
    private String devName;
    private int channel;
    private String title;
    private boolean sound;
    private boolean playing;
    private boolean recording;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
        refresh();
    }

    /** Sets the device, channel and title of the stream. */
    public void setStream(String devIdno, String devName, int channel, String title) {
        this.devIdno = devIdno;
        this.devName = devName;
        this.channel = channel;
        this.title = title;
        refresh();
    }

    /** Turns the sound on or off. */
    public void setSound(boolean sound) {
        this.sound = sound;
    }

    /** Starts the stream. */
    public void startAV(boolean record, boolean start) {
        this.recording = record;
        this.playing = start;
        refresh();
    }

    /** Stops the stream. */
    public void stopAV() {
        playing = false;
        refresh();
    }

    /** Stops recording. */
    public void stopRecord() {
        recording = false;
    }

    private void refresh() {
        setText((title == null ? "" : title) + (playing ? "" : " ■"));
    }
}
