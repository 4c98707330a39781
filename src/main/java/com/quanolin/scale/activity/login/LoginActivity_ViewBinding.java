/*
 * Binds the login screen's title views and content container into LoginActivity's fields and
 * clears them again. Each lookup uses a required-view helper with a field description, and the
 * typed lookups also cast to the field's class. unbind nulls every field and the activity
 * reference.
 */
package com.quanolin.scale.activity.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {

	public LoginActivity activity;

	@UiThread
	public LoginActivity_ViewBinding(LoginActivity activity) {
		// Binds against the window's decor view, so the content view must already be set.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public LoginActivity_ViewBinding(LoginActivity activity, View rootView) {
		this.activity = activity;
		activity.mTitleBg = Utils.findRequiredView(rootView, R.id.title_bg, "field 'mTitleBg'");
		activity.mTitleLoginText = Utils.findRequiredViewAsType(rootView, R.id.title_login_text, "field 'mTitleLoginText'", TextView.class);
		activity.mTitleRegisterText = Utils.findRequiredViewAsType(rootView, R.id.title_register_text, "field 'mTitleRegisterText'", TextView.class);
		activity.mTitleLayoutWrapper = Utils.findRequiredViewAsType(rootView, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", LinearLayout.class);
		activity.mContainer = Utils.findRequiredViewAsType(rootView, R.id.container, "field 'mContainer'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LoginActivity activity = this.activity;
		// A second unbind finds the reference already null and throws instead of clearing twice.
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;
		activity.mTitleBg = null;
		activity.mTitleLoginText = null;
		activity.mTitleRegisterText = null;
		activity.mTitleLayoutWrapper = null;
		activity.mContainer = null;
	}
}
