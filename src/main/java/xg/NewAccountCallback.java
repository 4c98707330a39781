package xg;

import com.quanolin.scale.activity.login.fragment.NewAccountFragment;

import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

/**
 * Selection listener that hands the three picked indices, along with the four lists it was built
 * with, to NewAccountFragment.applyHeightOptions. It holds no other state.
 */
public final class NewAccountCallback implements OnOptionsSelectChangeListener {

    public final NewAccountFragment fragment;
    public final List items;
    public final List options;
    public final List tags;
    public final List values;

    public NewAccountCallback(NewAccountFragment newAccountFragment, List list, List list2, List list3, List list4) {
        this.fragment = newAccountFragment;
        this.items = list;
        this.options = list2;
        this.tags = list3;
        this.values = list4;
    }

    @Override // OnOptionsSelectChangeListener
    public final void onOptionsSelectChanged(int i10, int i11, int i12) {
        NewAccountFragment.applyHeightOptions(this.fragment, this.items, this.options, this.tags, this.values, i10, i11, i12);
    }
}
