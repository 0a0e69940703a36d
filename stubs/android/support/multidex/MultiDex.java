// Stand-in for com.android.support:multidex 1.0.3, whose install throws on a JVM host (its VM
// version check fails there). On this host every class is already on the class path, so there
// are no secondary dex files to load and install does nothing.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
