// Stand-in for UpdateFun, an app-update service: its lifecycle hooks are no-ops.
package cn.hugeterry.updatefun;

import android.app.Activity;

public class UpdateFunGO {
    public static void init(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }
}
