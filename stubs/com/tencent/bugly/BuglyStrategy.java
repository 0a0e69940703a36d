// Stand-in for Tencent Bugly's BuglyStrategy (see Bugly.java): holds the channel App.onCreate sets.
package com.tencent.bugly;

public class BuglyStrategy {
    private String appChannel;

    public BuglyStrategy setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }
}
