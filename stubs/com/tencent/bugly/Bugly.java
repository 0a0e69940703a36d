// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade), a remote crash-report and
// upgrade service: the served 1.3.5 fails bytecode verification on this JVM host, and its service
// can't be reached from here. A plain stand-in that lets App.onCreate run; it reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
    }
}
