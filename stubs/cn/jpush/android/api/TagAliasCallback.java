// Stand-in for the JPush client SDK (cn.jiguang.sdk:jpush, not served): the answer to
// JPushInterface.setAlias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
