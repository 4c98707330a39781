// Replacement of Fragmentation's SupportFragment (not served): start/pop, child roots, show/hide and the lazy-init and visibility callbacks.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {

    static final String ARG_CONTAINER = "fragmentation_arg_container";

    private boolean mSupportVisible;
    private boolean mFirstVisible = true;
    private Bundle mSavedState;

    /** Called once, the first time the fragment becomes visible after its view was created. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public final boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Return true to consume the back press. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Adds toFragment over this one in the same container and hides this one, on the back stack. */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        int containerId = getArguments() != null ? getArguments().getInt(ARG_CONTAINER) : 0;
        if (containerId == 0 && getView() != null && getView().getParent() instanceof View) {
            containerId = ((View) getView().getParent()).getId();
        }
        putContainer(to, containerId);
        String tag = to.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .add(containerId, to, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Removes the top fragment of this fragment's stack. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden || isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFirstVisible = true;
    }

    private void dispatchSupportVisible(boolean visible) {
        Fragment parent = getParentFragment();
        if (visible && parent != null && (parent.isHidden()
                || parent instanceof ISupportFragment && !((ISupportFragment) parent).isSupportVisible())) {
            return;
        }
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
            if (mFirstVisible) {
                mFirstVisible = false;
                onLazyInitView(mSavedState);
            }
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && (!visible || child.isResumed())) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
        if (!visible) {
            onSupportInvisible();
        }
    }

    static void putContainer(Fragment fragment, int containerId) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        fragment.getArguments().putInt(ARG_CONTAINER, containerId);
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        putContainer(to, containerId);
        String tag = to.getClass().getName();
        fm.beginTransaction().add(containerId, to, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            putContainer(to, containerId);
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        } else {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != showFragment) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** The top visible fragment, looked for from the top of the manager down, then in its children. */
    static Fragment activeFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isResumed() && !fragment.isHidden()) {
                Fragment child = activeFragment(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }
}
