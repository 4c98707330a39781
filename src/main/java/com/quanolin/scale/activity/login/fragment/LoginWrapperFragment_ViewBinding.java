/*
 * Binds LoginWrapperFragment's phone-login and email-login containers from the layout, and clears
 * both references again on unbind. A second unbind throws an IllegalStateException. A missing id
 * fails the lookup when the constructor runs.
 */
package com.quanolin.scale.activity.login.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class LoginWrapperFragment_ViewBinding implements Unbinder {
  public LoginWrapperFragment target;

  @UiThread
  public LoginWrapperFragment_ViewBinding(LoginWrapperFragment target, View source) {
    this.target = target;

    target.mLoginPhonePage = Utils.findRequiredViewAsType(source, R.id.login_phone_page, "field 'mLoginPhonePage'", LinearLayout.class);
    target.mLoginEmailPage = Utils.findRequiredViewAsType(source, R.id.login_email_page, "field 'mLoginEmailPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginPhonePage = null;
    target.mLoginEmailPage = null;
  }
}
