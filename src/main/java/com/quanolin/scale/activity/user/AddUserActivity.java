/*
 * Hosts the account form used to add a user. The static starters put a "shouldActive" flag on the
 * intent. initViews reads that flag back and takes the current user from the presenter.
 * initListeners then loads the form fragment with that user's weight and height units, so it
 * relies on initViews having set user first.
 */
package com.quanolin.scale.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.fragment.NewAccountFragment;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import androidx.annotation.Nullable;
import app.di.ActivityComponent;
import app.presenter2.AddUserPresenter;

public class AddUserActivity extends BaseActivity<AddUserPresenter> {
    public static void startWithActive(Context context, boolean shouldActive) {
        Intent intent = new Intent(context, AddUserActivity.class);
        // This key must match the one read in initViews, or the flag is lost.
        intent.putExtra("shouldActive", shouldActive);
        context.startActivity(intent);
    }

    public static void startInactive(Context context) {
        startWithActive(context, false);
    }

    public boolean shouldActive;
    public UserIdEntity user;

    public boolean getShouldActive() {
        return shouldActive;
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        // The presenter must be injected here before initViews calls it.
        component.injectAddUserActivity(this);
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initViews() {
        // This is false when the activity is started without the extra.
        shouldActive = getIntent().getBooleanExtra("shouldActive", false);
        user = presenter.getCurrentUser();
    }

    @Override
    public void initListeners() {
        // Show the account form, prefilled with the current user's units
        loadRootFragment(R.id.container, NewAccountFragment.newInstance(
                null,
                false,
                null,
                user.getWeightUnit(),
                user.getHeightUnit()
        ));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_user;
    }

    @Override
    public void handleArguments(@Nullable Bundle args) {

    }
}
