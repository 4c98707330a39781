// Replacement of Fragmentation's SupportActivity (not served): root fragments, show/hide and back handling on the FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /** Adds the fragment to the container as the first entry of the back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Adds all fragments to the container and hides all but the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportFragment.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows one fragment and hides the other (every other one when hideFragment is null). */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportFragment.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /** Back goes first to the visible fragment (and its parents), then to onBackPressedSupport. */
    @Override
    public void onBackPressed() {
        Fragment active = SupportFragment.activeFragment(getSupportFragmentManager());
        while (active != null) {
            if (active instanceof ISupportFragment && ((ISupportFragment) active).onBackPressedSupport()) {
                return;
            }
            active = active.getParentFragment();
        }
        onBackPressedSupport();
    }

    /** Pops the top fragment while more than one is on the back stack, else closes the activity. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
