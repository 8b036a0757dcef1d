// Stand-in for the loader of mmMisc's native security library: that library is built for Android
// device ABIs and does not exist for this host, so nothing is loaded (its native methods stay
// unlinked) and the loader says so in the log.
package loader;

import android.util.Log;

public class NativeLibraryLoader {
    public static void loadLibrary() {
        Log.w("NativeLibraryLoader", "no native security library for this host: nothing loaded");
    }
}
