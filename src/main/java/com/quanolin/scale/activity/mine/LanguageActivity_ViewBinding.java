package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

/**
 * Binds LanguageActivity's ten view fields from a root view, and unbind() must null every field
 * set here. languageList and languageAdapter are not bound and keep their values after unbind().
 */
public class LanguageActivity_ViewBinding implements Unbinder {
    public LanguageActivity target;

    @k1_2
    public LanguageActivity_ViewBinding(LanguageActivity languageActivity) {
        // The decor view is the root, so the activity's content view must be set first.
        this(languageActivity, languageActivity.getWindow().getDecorView());
    }

    @k1_2
    public LanguageActivity_ViewBinding(LanguageActivity languageActivity, View view) {
        this.target = languageActivity;
        languageActivity.mTitleBg = g_2.e(view, R.id.title_bg, "field 'mTitleBg'");
        languageActivity.mBack = g_2.f(view, R.id.back, "field 'mBack'", ImageView.class);
        languageActivity.mTitle = g_2.f(view, R.id.title, "field 'mTitle'", TextView.class);
        languageActivity.mLogo = g_2.f(view, R.id.logo, "field 'mLogo'", ImageView.class);
        languageActivity.mTitleRightImg = g_2.f(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        languageActivity.mTitleRightText = g_2.f(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        languageActivity.mTitleLayoutWrapper = g_2.f(view, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        languageActivity.mLanguageBox = g_2.f(view, R.id.rl_system_lan, "field 'mLanguageBox'", RelativeLayout.class);
        languageActivity.mLanguageSelect = g_2.f(view, R.id.iv_language_select, "field 'mLanguageSelect'", ImageView.class);
        languageActivity.mRvLanguage = g_2.f(view, R.id.rv_language, "field 'mRvLanguage'", RecyclerView.class);
    }

    @Override
    @i_2
    public void unbind() {
        LanguageActivity languageActivity = this.target;
        // Only one unbind() per binding is allowed. A second call throws because target is already
        // null.
        if (languageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
