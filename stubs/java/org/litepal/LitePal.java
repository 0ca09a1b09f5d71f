// Stand-in for LitePal: the app only initialises it, so this is a no-op.
package org.litepal;

import android.content.Context;

public class LitePal {
    public static void initialize(Context context) {
    }
}
