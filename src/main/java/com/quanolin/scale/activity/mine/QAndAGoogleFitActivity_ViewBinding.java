/*
 * Binds the seven header fields of QAndAGoogleFitActivity to views found under a root view and
 * releases them through unbind. When only the activity is given, its window's decor view serves as
 * the root. Each lookup puts the field name in its failure message, and every field except
 * mTitleBg is also checked against its expected class.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class QAndAGoogleFitActivity_ViewBinding implements Unbinder {
  public QAndAGoogleFitActivity target;

  @UiThread
  public QAndAGoogleFitActivity_ViewBinding(QAndAGoogleFitActivity target) {
    // Delegates to the two-argument constructor, searching from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAndAGoogleFitActivity_ViewBinding(QAndAGoogleFitActivity target, View source) {
    this.target = target;

    // mTitleBg is kept as a plain View, so it is found without a type check.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAndAGoogleFitActivity target = this.target;
    // Guards against a second unbind. The target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    // After this the activity holds none of these views, and any use of the fields before binding
    // again throws a NullPointerException.
    target.mTitleLayoutWrapper = null;
  }
}
