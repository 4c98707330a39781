// Stand-in for Google's sign-in screen (Google Play services can't sign in here): the answer that screen returns to the app, for a run or a test to give as the activity result.
package standin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAnswer {

    /**
     * The result data of a successful sign-in, read by GoogleSignIn.getSignedInAccountFromIntent.
     */
    public static Intent signedIn(String id, String idToken, String email, String displayName) {
        try {
            JSONObject json = new JSONObject().put("id", id).put("tokenId", idToken).put("email", email)
                    .put("displayName", displayName).put("obfuscatedIdentifier", id)
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("grantedScopes", new JSONArray());
            GoogleSignInAccount account = GoogleSignInAccount.zab(json.toString());
            return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
