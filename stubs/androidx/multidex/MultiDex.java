package androidx.multidex;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AndroidX's MultiDex (served only from Google's repository). On Android 5.0 (API 21)
 * and up the runtime loads every dex file of the app itself, so install has nothing to do, as in
 * the library.
 */
public final class MultiDex {
    public static void install(Context context) {
        Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
    }
}
