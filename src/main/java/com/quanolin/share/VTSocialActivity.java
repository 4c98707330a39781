/*
 * Hosts a login or share flow in a short-lived activity. newIntent tags it with a type string, and
 * onCreate hands the activity to LoginHandler for VT_LOGIN or to ShareCallbackHolder for VT_SHARE.
 * Results from onActivityResult or onNewIntent go to that same handler, and then the activity
 * finishes.
 */
package com.quanolin.share;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import social.LoginHandler;
import core.ShareCallbackHolder;

public class VTSocialActivity extends Activity {

  public static final String EXTRA_SHARE_TYPE = "share_activity_type";
  public String shareType;
  public boolean justCreated;

  public static Intent newIntent(Context context, String shareActivityType) {
    Intent intent = new Intent(context, VTSocialActivity.class);
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
    // Activity context keeps the caller's task.
    if (context instanceof Application) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra(EXTRA_SHARE_TYPE, shareActivityType);
    return intent;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Routes by the type read in onCreate; with any other type the result is dropped, but the
    // activity still finishes.
    if ("VT_LOGIN".equals(shareType)) {
      LoginHandler.onActivityResult(requestCode, resultCode, data);
    } else if ("VT_SHARE".equals(shareType)) {
      ShareCallbackHolder.onActivityResult(requestCode, resultCode, data);
    }

    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before the handlers run so that the onResume right after creation is skipped.
    justCreated = true;
    shareType = getIntent().getStringExtra(EXTRA_SHARE_TYPE);
    if ("VT_SHARE".equals(shareType)) {
      ShareCallbackHolder.onActivityCreated(this);
    } else if ("VT_LOGIN".equals(shareType)) {
      LoginHandler.onActivityCreated(this);
    } else {
      // A missing or unknown type is reported at once as request and result -1 with the launching
      // intent.
      ShareCallbackHolder.onActivityResult(-1, -1, getIntent());
      finish();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // shareType still comes from onCreate, not from this intent; the intent is forwarded with
    // request and result codes 0.
    if ("VT_LOGIN".equals(shareType)) {
      LoginHandler.onActivityResult(0, 0, intent);
    } else if ("VT_SHARE".equals(shareType)) {
      ShareCallbackHolder.onActivityResult(0, 0, intent);
    }
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();

    // The first resume follows onCreate; any later one means the user came back, so close.
    if (justCreated) {
      justCreated = false;
      return;
    }
    finish();
  }
}
