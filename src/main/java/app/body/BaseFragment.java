package app.body;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.FragmentComponent;
import app.network.RxBus;
import app.presenter.BasePresenter;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.adapter.UserListAdapter;
import com.quanolin.scale.activity.fragments.HomeFragment;
import com.quanolin.scale.activity.home.activity.ManualRecordActivity;
import com.quanolin.scale.activity.home.fragment.BaseModuleFragments;
import com.quanolin.scale.activity.user.AddUserActivity;
import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.events.ActiveProfileEvent;

import viewmodel.BodyViewModel;

/**
 * Base of the pages HomeFragment switches between (normal, weight-only, pregnant, under-age,
 * empty): the BodyViewModel of HomeFragment, the observe hook run after the views, the module
 * fragments of a page, and the header's add and user menus.
 */
public abstract class BaseFragment<P extends BasePresenter> extends base.BaseFragment<P> {

    public BodyViewModel viewModel;
    public BodyViewModel mViewModel;
    public Context mContext;
    public Activity mActivity;

    public PopupWindow userMenu;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(getParentFragment(), new ViewModelProvider.AndroidViewModelFactory(App.getInstance())).get(BodyViewModel.class);
        mViewModel = viewModel;
        super.onCreate(savedInstanceState);
        mContext = context;
        mActivity = activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initAfterViews() {
        observeViewModel();
    }

    /** Starts observing the view model; runs once the views are bound. */
    public void observeViewModel() {
    }

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        inject(fragmentComponent);
    }

    public void inject(FragmentComponent fragmentComponent) {
    }

    public void loadFragments(int containerId, int showIndex, BaseModuleFragments[] fragments) {
        loadMultipleRootFragment(containerId, showIndex, fragments);
    }

    public void showFragment(BaseModuleFragments fragment) {
        showHideFragment(fragment);
    }

    public HomeFragment getHomeActivity() {
        return (HomeFragment) getParentFragment();
    }

    /** The header's "+": record a weighing by hand for the active profile. */
    public void onAddClick(View v) {
        ManualRecordActivity.start(context, viewModel.getCurrentProfile(), viewModel.getCurrentReport());
    }

    /** The header's user box: a list of the profiles to switch to, and "add user". */
    public void showUserMenu(View v) {
        UserListAdapter adapter = new UserListAdapter();
        adapter.setUsers(getHomeActivity().getProfileList());
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        userMenu = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        userMenu.setAnimationStyle(R.style.UserListPopStyle);
        adapter.setListener(new UserListAdapter.OnUserActionListener() {
            @Override
            public void onItemClick(int position) {
                userMenu.dismiss();
                RxBus.getInstance().post(new ActiveProfileEvent(adapter.getUsers().get(position).getId()));
            }

            @Override
            public void onAddUserClick() {
                userMenu.dismiss();
                AddUserActivity.startInactive(context);
            }
        });
        userMenu.showAsDropDown(v);
    }
}
