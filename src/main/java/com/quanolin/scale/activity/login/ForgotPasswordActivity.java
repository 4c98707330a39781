/*
 * Opens the forgot-password screen and hosts one fragment in the single container layout, passing
 * it the requested type. The type travels in the start intent under EXTRA_FORGOT_TYPE. initViews
 * reads it into forgotType, and initListeners then hands it to the fragment, so initViews must run
 * first or the fragment receives 0.
 */
package com.quanolin.scale.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.fragment.ForgotPasswordPhoneFragment;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ForgotPasswordActivity extends BaseActivity {

	@Retention(RetentionPolicy.SOURCE)
	public @interface ForgotTypeDef {

	}

	public static final int TYPE_PHONE = 1;

	public static final int TYPE_EMAIL = 2;

	public static final String EXTRA_FORGOT_TYPE = "forgotType";

	public int forgotType;

	@Override
	public int getLayoutId() {
		return R.layout.activity_single_framelayout;
	}

	public static void start(Context context, int type) {
		Intent intent = new Intent(context, ForgotPasswordActivity.class);
		intent.putExtra(EXTRA_FORGOT_TYPE, type);
		context.startActivity(intent);
	}

	@Override
	public void initListeners() {
		loadRootFragment(R.id.container, ForgotPasswordPhoneFragment.newInstance(forgotType));
	}


	@Override
	public void initViews() {
		// An intent without the extra falls back to TYPE_PHONE (1).
		forgotType = getIntent().getIntExtra(EXTRA_FORGOT_TYPE, TYPE_PHONE);
	}

	@Override
	public void initWindow() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void handleArguments(@Nullable Bundle bundle) {
	}
}
