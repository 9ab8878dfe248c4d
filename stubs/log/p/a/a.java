package p.a;

import android.util.Log;

/**
 * Stand-in for the outside logging library that the app calls under the unreadable name p.a.a:
 * each call formats its message and hands it on to android.util.Log.
 */
public final class a {

    private static final String TAG = "school";

    private a() {
    }

    public static void a(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void c(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    public static void d(Throwable t, String format, Object... args) {
        Log.e(TAG, String.format(format, args), t);
    }

    public static void e(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }
}
