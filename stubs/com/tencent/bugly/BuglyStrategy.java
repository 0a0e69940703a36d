// Stand-in for Tencent Bugly's BuglyStrategy (see Bugly.java): Bugly.init reports nothing, so the
// channel App.onCreate sets goes nowhere.
package com.tencent.bugly;

public class BuglyStrategy {
    public void setAppChannel(String appChannel) {
    }
}
