/*
 * Runs the login screen: it checks that the phone and password are filled in, sends them to the
 * login API, and on success stores the session, sets up push and opens MainActivity. The register
 * and reset buttons only open other screens. The trimmed phone and password are captured as finals
 * so the async callback can store exactly what was sent.
 */
package com.belvolio.sunvillage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.app.Custom;
import com.belvolio.sunvillage.beans.LoginBean;
import com.belvolio.sunvillage.navigation.Navigator;
import com.belvolio.sunvillage.utils.U;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity1 {

    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.et_password) EditText et_password;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick(R.id.btn_register)
    void register(){
        Navigator.to(ChooseVillage.class);
    }

    @OnClick(R.id.btn_reset)
    void reset(){
        Navigator.to(ResetActivity.class);

    }
    @OnClick(R.id.btn_login)
    void login() {
        // Both values are trimmed, so input made only of spaces counts as empty and stored
        // credentials carry no surrounding spaces.
        final String phone  = et_phone.getText().toString().trim();
        final String pwd = et_password.getText().toString().trim();

        // The checks run in order, so only one toast shows, and the phone error wins when both
        // fields are empty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("密码不能为空");
        }else{
            // Results are observed on the main thread because the callbacks show toasts, navigate
            // and finish the activity.
            Network.getApi().login(phone,pwd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberWithDialog<M<LoginBean>>(this) {
                        @Override
                        public void onFail(String errCode, String info) {
                            ToastUtils.showShort(info);
                        }

                        @Override
                        public void onSuccess(M<LoginBean> loginBeanM) {
                            // A successful call with an empty result still counts as a failed
                            // login.
                            if (loginBeanM.isEmpty()){
                                ToastUtils.showShort("登录失败");
                            }else {
                                LoginBean bean = loginBeanM.getResult().get(0);
                                // In the MANAGE build, an account with an empty getJdzzdwdm value
                                // is turned away before any config is stored, so the user stays on
                                // this screen.
                                if (Custom.current()== Custom.MANAGE && TextUtils.isEmpty(bean.getJdzzdwdm())){
                                    ToastUtils.showShortSafe("此账号权限不足");

                                    return;
                                }
                                // Config is stored before push setup and navigation, and finish
                                // removes this screen from the back stack so Back does not return
                                // to login.
                                BaseConfig.init(bean,phone,pwd);
                                U.initJpush();
                                Navigator.to(MainActivity.class);
                                finish();
                            }
                        }
                    });
        }
    }

}
