/*
 * Resets a password: it checks the phone, name, ID card and both password fields in order, then
 * posts phone, name, ID card and the new password through ResetService. The reply arrives as a raw
 * string and is parsed into a CommonBean. A status of "200" closes just this screen; any other
 * outcome shows the server memo or a generic message.
 */
package com.belvolio.sunvillage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.app.BaseActivity;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.bean.CommonBean;
import com.belvolio.sunvillage.impl.ResetService;
import com.belvolio.sunvillage.utils.GsonUtils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.utils.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ResetActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_commit;
	private EditText et_phone, et_name, et_identityCard,et_password,et_password2;

	/**
	 * The base URL is resolved through BaseConfig.host, and the scalars converter keeps the body
	 * as a plain String.
	 */
	Retrofit retrofit = new Retrofit.Builder()
			.baseUrl(BaseConfig.host("http://203.0.113.1:8888/"))
			.addConverterFactory(ScalarsConverterFactory.create())
			.build();
    ResetService mResetService = retrofit.create(ResetService.class);

	@Override
	protected void addFunction() {
		StatusBarUtil.setColor(this, getResources().getColor(R.color.md_blue_bar));

	}

	@Override
	protected void findView() {
		et_phone = (EditText)findViewById(R.id.et_phone);
		et_name = (EditText)findViewById(R.id.et_name);
		et_identityCard = (EditText)findViewById(R.id.et_identityCard);
		et_password = (EditText)findViewById(R.id.et_password);
		et_password2 = (EditText)findViewById(R.id.et_password2);
		btn_commit = (Button)findViewById(R.id.btn_commit);
		btn_commit.setOnClickListener(this);
	}

	@Override
	public int layoutID() {
		return R.layout.activity_reset;
	}

	@Override
	public void initialization(Bundle savedIntanceState) {
		mToolbar.setLoadmoreVisibility(false);
	}

	@Override
	protected String title() {
		return "重置密码";
	}

    @Override
    public void onClick(View v) {
		// The phone only has to be non-empty here, while the ID card still has to be exactly 18
		// characters.
		if(et_phone.getText().toString().trim().length() == 0){
			showToast("手机号不能为空");
		}else if(et_name.getText().toString().trim().length() == 0){
			showToast("姓名不能为空");
		}else if(et_identityCard.getText().toString().trim().length() == 0){
			showToast("身份证不能为空");
		}else if(et_identityCard.getText().toString().trim().length() !=18){
			showToast("身份证不符合规则");
		}else if(et_password.getText().toString().trim().length() == 0){
			showToast("密码不能为空");
		}else if(et_password2.getText().toString().trim().length() == 0){
			showToast("确认密码不能为空");
		}else if(!et_password2.getText().toString().trim().equals(et_password.getText().toString().trim())){
			showToast("两次密码输入不一致");
		}else{
			netGo();
		}
    }


	//重置密码
	private void netGo() {
		Call<String> call = mResetService.request(et_phone.getText().toString().trim(), et_name.getText().toString().trim(),et_identityCard.getText().toString().trim(),et_password.getText().toString().trim());
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call,Response<String> response) {
				LogUtil.d(response.body());
				CommonBean bean = GsonUtils.fromJson(response.body(), CommonBean.class);
				// On success only this activity is finished, returning to whatever screen opened
				// it.
				if (bean != null && bean.getStatus().toString().equals("200")) {
					showToast("密码重置成功");
					ResetActivity.this.finish();
				} else {
					if(bean == null || bean.getMemo().toString().trim().length() == 0){
						showToast("密码重置失败");
					}else {
						showToast(bean.getMemo().toString());
					}

				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				showToast("请求失败");

			}
		});
	}
}
