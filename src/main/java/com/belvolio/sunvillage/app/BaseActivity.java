/*
 * Base for activities: EasyActivity plus a WaitingDialog field that stays null until a subclass
 * assigns it.
 */
package com.belvolio.sunvillage.app;

import com.weldaria.androidcore.base.EasyActivity;
import com.belvolio.sunvillage.widget.WaitingDialog;

public abstract class BaseActivity extends EasyActivity {
    protected WaitingDialog mWaitingDialog;
}
