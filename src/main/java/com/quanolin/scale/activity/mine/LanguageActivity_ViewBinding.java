/*
 * Binds the language screen's views, including the system-language row, its check mark and the
 * language list, into LanguageActivity's fields, and clears them on unbind. All lookups are
 * required, so a missing id or a wrong view type throws at construction with a message naming the
 * field. The target is held only until unbind, and a second unbind throws.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class LanguageActivity_ViewBinding implements Unbinder {
    public LanguageActivity target;

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity languageActivity) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(languageActivity, languageActivity.getWindow().getDecorView());
    }

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity languageActivity, View view) {
        this.target = languageActivity;
        languageActivity.mTitleBg = Utils.findRequiredView(view, R.id.title_bg, "field 'mTitleBg'");
        languageActivity.mBack = Utils.findRequiredViewAsType(view, R.id.back, "field 'mBack'", ImageView.class);
        languageActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        languageActivity.mLogo = Utils.findRequiredViewAsType(view, R.id.logo, "field 'mLogo'", ImageView.class);
        languageActivity.mTitleRightImg = Utils.findRequiredViewAsType(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        languageActivity.mTitleRightText = Utils.findRequiredViewAsType(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        languageActivity.mTitleLayoutWrapper = Utils.findRequiredViewAsType(view, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        // The system-language row is bound as a RelativeLayout, and LanguageActivity attaches its
        // click handler to it.
        languageActivity.mLanguageBox = Utils.findRequiredViewAsType(view, R.id.rl_system_lan, "field 'mLanguageBox'", RelativeLayout.class);
        languageActivity.mLanguageSelect = Utils.findRequiredViewAsType(view, R.id.iv_language_select, "field 'mLanguageSelect'", ImageView.class);
        // The list must be a RecyclerView, because LanguageActivity sets its layout manager,
        // divider and adapter.
        languageActivity.mRvLanguage = Utils.findRequiredViewAsType(view, R.id.rv_language, "field 'mRvLanguage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageActivity languageActivity = this.target;
        if (languageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before the fields makes a repeated call fail at the check above.
        this.target = null;
        languageActivity.mTitleBg = null;
        languageActivity.mBack = null;
        languageActivity.mTitle = null;
        languageActivity.mLogo = null;
        languageActivity.mTitleRightImg = null;
        languageActivity.mTitleRightText = null;
        languageActivity.mTitleLayoutWrapper = null;
        languageActivity.mLanguageBox = null;
        languageActivity.mLanguageSelect = null;
        languageActivity.mRvLanguage = null;
    }
}
