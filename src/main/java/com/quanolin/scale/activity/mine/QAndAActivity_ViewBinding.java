/*
 * Connects QAndAActivity's annotated view fields to the views in its layout and releases them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor takes any root view and assigns all
 * nine fields, and each lookup fails when its id is absent or the view has the wrong class. unbind
 * nulls the same fields so the activity no longer holds those views.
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

public class QAndAActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null marks the bindings as already
   * released.
   */
  public QAndAActivity target;

  @UiThread
  public QAndAActivity_ViewBinding(QAndAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAndAActivity_ViewBinding(QAndAActivity target, View source) {
    this.target = target;

    // mTitleBg only needs a plain View, so it is found without a class check. The quoted text
    // names the field in the error when the id is missing.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mQTitle = Utils.findRequiredViewAsType(source, R.id.q_title, "field 'mQTitle'", TextView.class);
    target.mQAnswer = Utils.findRequiredViewAsType(source, R.id.q_answer, "field 'mQAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAndAActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mQTitle = null;
    target.mQAnswer = null;
  }
}
