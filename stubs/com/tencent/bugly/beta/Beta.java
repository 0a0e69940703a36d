// Stand-in for Tencent Bugly's upgrade module (see ../Bugly.java): hot-patch delivery is part of
// the remote service, so installTinker installs nothing; Tinker's loader (served) still starts the app.
package com.tencent.bugly.beta;

public class Beta {
    public static void installTinker(Object applicationLike) {
    }
}
