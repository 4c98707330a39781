/*
 * Binds the two page containers of RegisterWrapperFragment and releases them again. The
 * constructor looks up both LinearLayouts in the given root view by id and stores them in the
 * fragment's fields, failing if either is missing or of another type. unbind sets those fields to
 * null and drops the target.
 */
package com.quanolin.scale.activity.login.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class RegisterWrapperFragment_ViewBinding implements Unbinder {
  public RegisterWrapperFragment target;

  @UiThread
  public RegisterWrapperFragment_ViewBinding(RegisterWrapperFragment target, View source) {
    this.target = target;

    target.mRegisterPhonePage = Utils.findRequiredViewAsType(source, R.id.register_phone_page, "field 'mRegisterPhonePage'", LinearLayout.class);
    target.mRegisterEmailPage = Utils.findRequiredViewAsType(source, R.id.register_email_page, "field 'mRegisterEmailPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterWrapperFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterPhonePage = null;
    target.mRegisterEmailPage = null;
  }
}
