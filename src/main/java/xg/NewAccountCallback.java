/*
 * Relays picker selection changes to NewAccountFragment: each change of the three option wheels
 * calls the fragment's static applyHeightOptions with the fragment and the four height lists
 * captured at construction, so the lists given here must be the ones the picker shows.
 */
package xg;

import com.quanolin.scale.activity.login.fragment.NewAccountFragment;

import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

public final class NewAccountCallback implements OnOptionsSelectChangeListener {

    public final NewAccountFragment fragment;
    public final List heightFtList;
    public final List heightImgList;
    public final List heightUtlList;
    public final List heightCmList;

    public NewAccountCallback(NewAccountFragment newAccountFragment, List heightFtList, List heightImgList, List heightUtlList, List heightCmList) {
        this.fragment = newAccountFragment;
        this.heightFtList = heightFtList;
        this.heightImgList = heightImgList;
        this.heightUtlList = heightUtlList;
        this.heightCmList = heightCmList;
    }

    @Override // OnOptionsSelectChangeListener
    public final void onOptionsSelectChanged(int options1, int options2, int options3) {
        // The three wheel indexes are passed on unchanged, after the four lists in constructor
        // order.
        NewAccountFragment.applyHeightOptions(this.fragment, this.heightFtList, this.heightImgList, this.heightUtlList, this.heightCmList, options1, options2, options3);
    }
}
