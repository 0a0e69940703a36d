/*
 * Splash screen that logs in automatically with the phone and password stored in BaseConfig, then
 * opens the main screen or the login screen. When both stored values are present, the login call
 * is zipped with a 2-second timer. When either is missing, the login screen opens after 2 seconds.
 * Both exits finish the splash screen.
 */
package com.belvolio.sunvillage.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberBase;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.app.Custom;
import com.belvolio.sunvillage.beans.LoginBean;
import com.belvolio.sunvillage.navigation.Navigator;
import com.belvolio.sunvillage.utils.StatusBarUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity1 {

    private String phone;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white));
        phone = BaseConfig.getPhone();
        password = BaseConfig.getPASSWORD();

        checkLogin(phone, password);
    }

    private void checkLogin(String phone, String pwd) {
        // Both the phone and the password must be non-empty to try an automatic login.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            // zip emits only after both sources have emitted, so the splash lasts max(2 s, login
            // time): for example, a 0.5 s login waits until 2 s, and a 3 s login waits 3 s.
            Flowable<Long> time = Flowable.timer(2000, TimeUnit.MILLISECONDS);
            Flowable<M<LoginBean>> net = Network.getApi().login(phone, pwd);
            Flowable.zip(time, net, new BiFunction<Long, M<LoginBean>, M<LoginBean>>() {
                @Override
                public M<LoginBean> apply(Long aLong, M<LoginBean> loginBeanM) throws Exception {
                    // The timer's value is discarded; it only sets the delay.
                    return loginBeanM;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberBase<M<LoginBean>>() {
                @Override
                public void onFail(String errCode, String info) {
                    ToastUtils.showShort(info);
                    toLogin();
                }

                @Override
                public void onSuccess(M<LoginBean> resultBeanM) {
                    // An empty result list is treated as a failed login.
                    if (resultBeanM.isEmpty()) {

                        ToastUtils.showShort("登录失败");

                        toLogin();
                    } else {
                        LoginBean bean = resultBeanM.getResult().get(0);
                        // In the MANAGE build, a user without a jdzzdwdm value is sent to the
                        // login screen, and the session is not stored.
                        if (Custom.current() == Custom.MANAGE && TextUtils.isEmpty(bean.getJdzzdwdm())) {
                            toLogin();
                        } else {
                            // The session must be stored in BaseConfig before MainActivity starts.
                            BaseConfig.init(bean, phone, pwd);
                            toMain();
                        }

                    }

                }


            });


        } else AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                toLogin();
            }
        }, 2000, TimeUnit.MILLISECONDS);



    }

    /**
     * Finishing here removes the splash screen from the back stack; the custom transition runs
     * after finish.
     */
    void toLogin() {
        Navigator.to(LoginActivity.class);
        finish();
        overridePendingTransition(R.anim.activity_enter,R.anim.activity_exit);
    }

    void toMain() {
        Navigator.to(MainActivity.class);
        finish();
        overridePendingTransition(R.anim.activity_enter,R.anim.activity_exit);
    }
}
