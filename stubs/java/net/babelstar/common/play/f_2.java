// Stand-in for the babelstar video SDK's player view: decoding is native and not rebuilt, so this plain
// view shows the channel title and whether the stream is started or stopped.
package net.babelstar.common.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class f_2 extends TextView {
    private String devIdno;
    private String devName;
    private int channel;
    private String title;
    private boolean sound;
    private boolean playing;
    private boolean recording;

    public f_2(Context context) {
        this(context, null);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
        refresh();
    }

    /** Sets the device, channel and title of the stream. */
    public void n(String devIdno, String devName, int channel, String title) {
        this.devIdno = devIdno;
        this.devName = devName;
        this.channel = channel;
        this.title = title;
        refresh();
    }

    /** Turns the sound on or off. */
    public void l(boolean sound) {
        this.sound = sound;
    }

    /** Starts the stream. */
    public void e(boolean record, boolean start) {
        this.recording = record;
        this.playing = start;
        refresh();
    }

    /** Stops the stream. */
    public void f() {
        playing = false;
        refresh();
    }

    /** Stops recording. */
    public void o() {
        recording = false;
    }




    private void refresh() {
        setText((title == null ? "" : title) + (playing ? "" : " ■"));
    }
}
