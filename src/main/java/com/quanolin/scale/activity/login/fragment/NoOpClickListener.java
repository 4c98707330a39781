/*
 * The avatar dialog's cancel listener does nothing. AlertDialog closes itself after a button tap,
 * so no work is needed here.
 */
package com.quanolin.scale.activity.login.fragment;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public final NewAccountFragment fragment;

    public NoOpClickListener(NewAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
