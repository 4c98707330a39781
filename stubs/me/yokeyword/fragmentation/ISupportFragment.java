// Replacement of Fragmentation's ISupportFragment (me.yokeyword:fragmentationx, not served): the callbacks the tree uses.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    boolean onBackPressedSupport();
}
