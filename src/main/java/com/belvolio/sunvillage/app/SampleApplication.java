/*
 * Starts the app through Tinker's loader with all patch types enabled, delegating application work
 * to the App class.
 */
package com.belvolio.sunvillage.app;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class SampleApplication extends TinkerApplication {

    public SampleApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.belvolio.sunvillage.app.App", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
