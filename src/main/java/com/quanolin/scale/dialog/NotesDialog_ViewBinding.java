/*
 * Looks up the five NotesDialog views by ID, assigns them to its public fields and nulls them on
 * unbind. The one-argument constructor searches from the dialog window's decor view, so the
 * dialog's content must already be set. A missing ID or a wrong view type makes
 * findRequiredViewAsType throw.
 */
package com.quanolin.scale.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class NotesDialog_ViewBinding implements Unbinder {
  private NotesDialog target;

  @UiThread
  public NotesDialog_ViewBinding(NotesDialog target) {
    // Uses the decor view as the search root, which covers everything placed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotesDialog_ViewBinding(NotesDialog target, View source) {
    this.target = target;

    target.mDialogRoot = Utils.findRequiredViewAsType(source, R.id.dialog_root, "field 'mDialogRoot'", LinearLayout.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mOK = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOK'", TextView.class);
    target.mEd = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'mEd'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesDialog target = this.target;
    // Unbinding is single-use; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view references.
    target.mDialogRoot = null;
    target.mCancel = null;
    target.mOK = null;
    target.mEd = null;
    target.mCount = null;
  }
}
