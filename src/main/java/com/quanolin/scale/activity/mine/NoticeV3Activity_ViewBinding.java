/*
 * Looks up the sixteen views that NoticeV3Activity declares for binding, by id in a given root
 * view, and assigns them to the activity's public fields. unbind sets all of them back to null.
 * Every lookup is required, so a missing id throws at bind time rather than leaving a field null.
 * For the typed lookups, a view of another class also throws. After unbind the activity must not
 * touch these fields again.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class NoticeV3Activity_ViewBinding implements Unbinder {
  public NoticeV3Activity target;

  @UiThread
  public NoticeV3Activity_ViewBinding(NoticeV3Activity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeV3Activity_ViewBinding(NoticeV3Activity target, View source) {
    this.target = target;

    // title_bg is looked up without a type, because the field is declared as a plain View, so any
    // view class is accepted.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mMorningTime = Utils.findRequiredViewAsType(source, R.id.morning_time, "field 'mMorningTime'", TextView.class);
    // The three switches must be SwitchCompat instances in the layout, because the activity
    // attaches checked-change listeners to these fields and calls setChecked on them.
    target.mMorningSwitch = Utils.findRequiredViewAsType(source, R.id.morning_switch, "field 'mMorningSwitch'", SwitchCompat.class);
    target.mNoonTime = Utils.findRequiredViewAsType(source, R.id.noon_time, "field 'mNoonTime'", TextView.class);
    target.mNoonSwitch = Utils.findRequiredViewAsType(source, R.id.noon_switch, "field 'mNoonSwitch'", SwitchCompat.class);
    target.mNightTime = Utils.findRequiredViewAsType(source, R.id.night_time, "field 'mNightTime'", TextView.class);
    target.mNightSwitch = Utils.findRequiredViewAsType(source, R.id.night_switch, "field 'mNightSwitch'", SwitchCompat.class);
    // The three reminder cards are typed as CardView and serve as the tap targets that open the
    // time pickers.
    target.mMorningView = Utils.findRequiredViewAsType(source, R.id.morning_view, "field 'mMorningView'", CardView.class);
    target.mNoonView = Utils.findRequiredViewAsType(source, R.id.noon_view, "field 'mNoonView'", CardView.class);
    target.mNightView = Utils.findRequiredViewAsType(source, R.id.night_view, "field 'mNightView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeV3Activity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so a repeated call
    // throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, and any later code that touches them
    // throws a NullPointerException.
    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mMorningTime = null;
    target.mMorningSwitch = null;
    target.mNoonTime = null;
    target.mNoonSwitch = null;
    target.mNightTime = null;
    target.mNightSwitch = null;
    target.mMorningView = null;
    target.mNoonView = null;
    target.mNightView = null;
  }
}
