/*
 * Fills the activity's view fields from its layout and later clears them. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Each lookup throws an exception naming the field when the id is missing or the view has another
 * type. unbind nulls every field the constructor set and refuses a second call.
 */
package com.quanolin.scale.activity.pdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PdfActivity_ViewBinding implements Unbinder {

    public PdfActivity target;

    @UiThread
    public PdfActivity_ViewBinding(PdfActivity target) {
        // The decor view holds the layout only after setContentView, so this form must run after
        // the content is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PdfActivity_ViewBinding(PdfActivity target, View source) {
        this.target = target;

        // mTitleBg is declared as a plain View, so unlike the other lookups it needs no class
        // check or cast.
        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPDFView'", PDFView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PdfActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a repeat call
        // throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
        target.mPDFView = null;
    }
}
