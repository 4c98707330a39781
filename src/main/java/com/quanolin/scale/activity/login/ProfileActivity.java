/*
 * Opens the profile screen after a third-party login and hosts a new-account fragment in its
 * container. start puts the extra bean and the user-id entity into the intent as parcelables, and
 * initViews reads them back. initListeners derives country and language codes from the locale and
 * passes everything to the fragment along with a true flag.
 */
package com.quanolin.scale.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.LocaleUtils;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.fragment.NewAccountFragment;
import com.quanolin.scale.core.models.entities.login.ThirdPartLoginEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import androidx.annotation.Nullable;

import logging.Logger;

public class ProfileActivity extends BaseActivity  {

    public ThirdPartLoginEntity.ExtraBean extraBean;
    public static final String EXTRA_BEAN = "extra";
    public static final String EXTRA_USER_ENTRY = "userEntry";

    public UserIdEntity userEntity;

    public static void start(Context context,ThirdPartLoginEntity.ExtraBean bean,UserIdEntity userIdEntity) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        intent.putExtra(EXTRA_USER_ENTRY, userIdEntity);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_user;
    }

    @Override
    public void initListeners() {
        // Both codes become 1 when LocaleUtils reports a US or UK locale and 0 otherwise, so they
        // always change together.
        int country = 0;
        int languageType = 0;
        boolean isUsOrUkLocale = LocaleUtils.isUsOrUkLocale();
        if (isUsOrUkLocale){
            Logger.e("是英语美国或英国");
            country = 1;
            languageType = 1;
        }else{
            Logger.e("不是英语美国或英国");
            country = 0;
            languageType = 0;
        }

        loadRootFragment(R.id.container, NewAccountFragment.newInstance(extraBean,true,userEntity,country,languageType));
    }

    @Override
    public void initViews() {
        // With no extras bundle both fields stay null and reach the fragment as null.
        if (getIntent().getExtras() != null){
            extraBean = getIntent().getParcelableExtra(EXTRA_BEAN);
            userEntity = getIntent().getParcelableExtra(EXTRA_USER_ENTRY);
        }
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {

    }
}
