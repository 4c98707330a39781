package com.quanolin.scale.activity.login.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

/**
 * Binds only the phone and email login pages of the wrapper fragment.
 */
public class LoginWrapperFragment_ViewBinding implements Unbinder {
  public LoginWrapperFragment target;

  @k1_2
  public LoginWrapperFragment_ViewBinding(LoginWrapperFragment target, View source) {
    this.target = target;

    target.mLoginPhonePage = g_2.f(source, R.id.login_phone_page, "field 'mLoginPhonePage'", LinearLayout.class);
    target.mLoginEmailPage = g_2.f(source, R.id.login_email_page, "field 'mLoginEmailPage'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    LoginWrapperFragment target = this.target;
    // Unbinding twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginPhonePage = null;
    target.mLoginEmailPage = null;
  }
}
