/*
 * Lets the user pick the app language from a fixed list of eleven languages or fall back to the
 * system language. handleArguments builds the list, marking each entry enabled when LanguageUtils
 * reports that locale as applied, and shows it in the RecyclerView through LanguageAdapter.
 * initData then hooks up the back button, the system-language row and the adapter's item clicks,
 * so the adapter must already exist. initViews records whether any app language is applied, and
 * handleArguments reads that flag to show or hide the check mark on the system row.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.LabeledCount;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.LanguageUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.mine.adapter.LanguageAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity {
    /**
     * Ids stored as the count of each LabeledCount entry and matched in the click switch; their
     * values do not set display order, since the list puts traditional Chinese second.
     */
    public static final int LANG_SIMPLIFIED_CHINESE = 1;
    public static final int LANG_ENGLISH = 2;
    public static final int LANG_JAPANESE = 3;
    public static final int LANG_GERMAN = 4;
    public static final int LANG_SPANISH = 5;
    public static final int LANG_FRENCH = 6;
    public static final int LANG_ITALIAN = 7;
    public static final int LANG_TRADITIONAL_CHINESE = 8;
    public static final int LANG_KOREAN = 9;
    public static final int LANG_SWEDISH = 10;
    public static final int LANG_ARABIC = 11;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.rl_system_lan)
    public RelativeLayout mLanguageBox;
    @BindView(R.id.rv_language)
    public RecyclerView mRvLanguage;
    @BindView(R.id.iv_language_select)
    public ImageView mLanguageSelect;

    /**
     * Built in handleArguments; an entry is enabled when LanguageUtils reports its locale as the
     * applied language.
     */
    public List<LabeledCount> languageList;
    public LanguageAdapter languageAdapter;
    /**
     * Set in initViews to true when no app language is applied, then read in handleArguments to
     * show the system row's check mark.
     */
    public boolean showLanguageSelect;

    public static void start(Context context) {
        Intent starter = new Intent(context, LanguageActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        // Refers to the static handler, which only applies the system language and touches no
        // views.
        DebounceClickUtils.setDefaultDebounceClick(mLanguageBox, LanguageActivity::onSystemLanguageClick);
        // Needs languageAdapter, which handleArguments creates; if initData ran first, this call
        // would throw a NullPointerException.
        languageAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Every tap on a list entry hides the system row's check mark first, even when the
                // tapped entry is already the current one.
                mLanguageSelect.setVisibility(View.INVISIBLE);
                LabeledCount languageItem = (LabeledCount) adapter.getItem(position);
                adapter.notifyDataSetChanged();
                // Tapping the entry that is already enabled stops here without applying anything;
                // for example, tapping English while English is applied only refreshes the list
                // and hides the mark.
                if (languageItem.isEnabled()) {
                    return;
                }
                // Flags the tapped entry before its locale is applied.
                languageItem.setEnabled(true);

                // Maps the entry's count to a Locale. Spanish, Swedish and Arabic have no Locale
                // constant, so they are built from language codes, and any count outside 1 to 11
                // falls back to the system language.
                switch (languageItem.getCount()) {
                    case LANG_SIMPLIFIED_CHINESE:
                        LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, true);
                        break;
                    case LANG_ENGLISH:
                        LanguageUtils.applyLanguage(Locale.ENGLISH, true);
                        break;
                    case LANG_JAPANESE:
                        LanguageUtils.applyLanguage(Locale.JAPANESE, true);
                        break;
                    case LANG_GERMAN:
                        LanguageUtils.applyLanguage(Locale.GERMAN, true);
                        break;
                    case LANG_SPANISH:
                        LanguageUtils.applyLanguage(new Locale("es"), true);
                        break;
                    case LANG_FRENCH:
                        LanguageUtils.applyLanguage(Locale.FRENCH, true);
                        break;
                    case LANG_ITALIAN:
                        LanguageUtils.applyLanguage(Locale.ITALIAN, true);
                        break;
                    case LANG_TRADITIONAL_CHINESE:
                        LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE, true);
                        break;
                    case LANG_KOREAN:
                        // Korean uses Locale.KOREA, which carries a country as well as a language;
                        // handleArguments checks the same value so the enabled flag and the
                        // applied locale stay matched.
                        LanguageUtils.applyLanguage(Locale.KOREA, true);
                        break;
                    case LANG_SWEDISH:
                        LanguageUtils.applyLanguage(new Locale("sv"), true);
                        break;
                    case LANG_ARABIC:
                        LanguageUtils.applyLanguage(new Locale("ar"), true);
                        break;
                    default:
                        LanguageUtils.applySystemLanguage(true);
                }
            }
        });
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        mTitle.setText(R.string.userOptionLanguage);
        languageList = new ArrayList<>();
        // Reads showLanguageSelect, so initViews must run first for the mark to reflect the
        // applied language; GONE also removes the space the mark takes.
        mLanguageSelect.setVisibility(showLanguageSelect ? View.VISIBLE : View.GONE);

        // Insertion order is display order and differs from id order; each enabled flag depends on
        // whether that exact Locale is the applied one.
        languageList.add(new LabeledCount("简体中文", LANG_SIMPLIFIED_CHINESE, LanguageUtils.isAppliedLanguage(Locale.SIMPLIFIED_CHINESE)));
        languageList.add(new LabeledCount("繁体中文", LANG_TRADITIONAL_CHINESE, LanguageUtils.isAppliedLanguage(Locale.TRADITIONAL_CHINESE)));
        languageList.add(new LabeledCount("English", LANG_ENGLISH, LanguageUtils.isAppliedLanguage(Locale.ENGLISH)));
        languageList.add(new LabeledCount("日本語", LANG_JAPANESE, LanguageUtils.isAppliedLanguage(Locale.JAPANESE)));
        languageList.add(new LabeledCount("Deutsch", LANG_GERMAN, LanguageUtils.isAppliedLanguage(Locale.GERMAN)));
        languageList.add(new LabeledCount("Español", LANG_SPANISH, LanguageUtils.isAppliedLanguage(new Locale("es"))));
        languageList.add(new LabeledCount("Français", LANG_FRENCH, LanguageUtils.isAppliedLanguage(Locale.FRENCH)));
        languageList.add(new LabeledCount("Italiano", LANG_ITALIAN, LanguageUtils.isAppliedLanguage(Locale.ITALIAN)));
        languageList.add(new LabeledCount("한국인", LANG_KOREAN, LanguageUtils.isAppliedLanguage(Locale.KOREA)));
        languageList.add(new LabeledCount("svenska", LANG_SWEDISH, LanguageUtils.isAppliedLanguage(new Locale("sv"))));
        languageList.add(new LabeledCount("عربي", LANG_ARABIC, LanguageUtils.isAppliedLanguage(new Locale("ar"))));

        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.size1)
                .colorResId(R.color.pageBg)
                .build();
        mRvLanguage.addItemDecoration(itemDecoration);
        mRvLanguage.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only after the list is filled, and initData depends on it
        // existing.
        languageAdapter = new LanguageAdapter(languageList);
        mRvLanguage.setAdapter(languageAdapter);

    }

    private void onBackClick(View v) {
        onBackPressedSupport();
    }

    /**
     * Static and independent of any view, so initData can pass it as a method reference.
     */
    public static void onSystemLanguageClick(View v) {
        LanguageUtils.applySystemLanguage(true);
    }

    @Override
    public void initWindow() {
        // Offsets the title wrapper by the status bar height, in the same way as the help screen.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void initViews() {
        // The system-language row is checked when no app language has been applied
        showLanguageSelect = !LanguageUtils.isAppliedLanguage();
    }

    /**
     * Empty: the listeners are attached in initData.
     */
    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

}
