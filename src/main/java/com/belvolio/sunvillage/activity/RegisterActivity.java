/*
 * Registers a user: it checks the form fields in a fixed order, builds an MD5 signature from them,
 * and posts them together with the village values taken from the intent. Retrofit returns the
 * reply as a raw string, which is parsed with Gson into a CommonBean. Only a status of "200"
 * counts as success, and success finishes every activity tracked by ActivityUtils. The signature
 * is kept in a field by onClick and read by netGo, so the two must run in that order.
 */
package com.belvolio.sunvillage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.api.factory.OkHttpClientFactory;
import com.belvolio.sunvillage.app.BaseActivity;
import com.belvolio.sunvillage.bean.CommonBean;
import com.belvolio.sunvillage.impl.RegisterService;
import com.belvolio.sunvillage.utils.ActivityUtils;
import com.belvolio.sunvillage.utils.GsonUtils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.utils.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
	private Button btn_register;
	private EditText et_phone, et_name, et_identityCard,et_password,et_password2;
	/**
	 * The scalars converter yields the response body as a plain String; JSON parsing happens later
	 * in onResponse.
	 */
	Retrofit retrofit = new Retrofit.Builder()
			.baseUrl("http://203.0.113.1:8888/")
			.addConverterFactory(ScalarsConverterFactory.create())
			.client(OkHttpClientFactory.create())
			.build();
    RegisterService mRegisterService = retrofit.create(RegisterService.class);
    private String villageName;
    /**
     * Sent to the server as one of the registration parameters; it comes from the intent and may
     * be null.
     */
    private  String zzdwdm;
    /**
     * Written by onClick just before netGo reads it.
     */
    private String sign_code;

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
		btn_register = (Button)findViewById(R.id.btn_register);
		btn_register.setOnClickListener(this);
	}

	@Override
	public int layoutID() {
		return R.layout.activity_register;
	}

	@Override
	public void initialization(Bundle savedIntanceState) {
		// Registering here lets ActivityUtils.finishAll close this screen after a successful
		// registration.
		ActivityUtils.addActivity(this);
		mToolbar.setLoadmoreVisibility(false);
		villageName = getIntent().getStringExtra("villageName");
		zzdwdm = getIntent().getStringExtra("zzdwdm");
		LogUtil.d(zzdwdm);
		LogUtil.d(villageName);
	}

	@Override
	protected String title() {
		return "注册";
	}

	@Override
	public void onClick(View v) {
		// Only the first failing check shows its toast. The phone must be exactly 11 characters
		// and the ID card exactly 18 characters after trimming.
		if(et_phone.getText().toString().trim().length() !=11){
			showToast("手机号不合法");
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
				// Keys are joined in alphabetical order as key=value pairs separated by &, and the
				// village value is a fixed literal rather than a field.
				sign_code  = getMd5("identity_card_no="+et_identityCard.getText().toString().trim()+"&mobile="+et_phone.getText().toString().trim()+"&name="+et_name.getText().toString().trim()+"&password="+et_password.getText().toString().trim()+"&village="+"2131624230"+"&villagename="+villageName);
				netGo();
        }
	}


	//注册请求
	private void netGo() {
		Call<String> call = mRegisterService.request(et_phone.getText().toString().trim(), et_name.getText().toString().trim(),et_identityCard.getText().toString().trim(),zzdwdm,et_password.getText().toString().trim(),sign_code,villageName);
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call,Response<String> response) {
				LogUtil.d(response.body());
				CommonBean bean = GsonUtils.fromJson(response.body(), CommonBean.class);
                // A null bean or any status other than "200" falls through to the failure branch.
                if (bean != null && bean.getStatus().toString().equals("200")) {
					showToast("注册成功");
					ActivityUtils.finishAll();
				} else {
					// The server's memo is shown when present; otherwise a generic failure message
					// is shown.
					if(bean == null || bean.getMemo().toString().trim().length() == 0){
						showToast("注册失败");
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


	//获取MD5
	public String getMd5(String text){
		// A constant suffix is appended to the text before hashing, so the signature depends on
		// both the field values and this suffix.
		String stringPlain = text +"http://203.0.113.2:8888/";// 加盐加密
		String hash = "";
		try {
			MessageDigest md5= MessageDigest.getInstance("MD5");//MessageDigest类用于为应用程序提供信息摘要算法的功能，如 SHA-1 或 MD5 算法。信息摘要是安全的单向哈希函数，它接收任意大小的数据，输出固定长度的哈希值。
			// The text is URL-encoded as UTF-8 and then uppercased before hashing, so the escapes
			// and the letters in the values are all uppercase in the hashed bytes.
			md5.update(URLEncoder.encode(stringPlain, "utf-8").toUpperCase().getBytes("UTF-8")); // 加盐实现
			byte[] encryption = md5.digest(); // md5.digest()该函数返回值为存放哈希值结果的byte数组。
			StringBuffer strBuf = new StringBuffer();
			for (int i = 0; i < encryption.length; i++) {
				// Bytes below 16 produce a single hex digit and get a leading zero: for example,
				// 0x0A becomes "a" and then "0a". This keeps the result at 32 lowercase
				// characters.
				if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
					strBuf.append("0").append(Integer.toHexString(0xff & encryption[i]));
				} else {
					strBuf.append(Integer.toHexString(0xff & encryption[i]));
				}
			}
			// The log shows the digest in uppercase, but the value returned is lowercase.
			LogUtil.d(strBuf.toString().toUpperCase());
			return strBuf.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
		}
		// Reached only if either exception is thrown; the catch does nothing, so the initial value
		// of hash is returned.
		return hash;
	}

}
