// Stand-in for Firebase Auth (not served): a sign-in with a provider's credential succeeds at once, the user id derived from the provider and its token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.getToken() == null || credential.getToken().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("empty token"));
        }
        String uid = UUID.nameUUIDFromBytes((credential.getProvider() + ":" + credential.getToken())
                .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        currentUser = new FirebaseUser(uid, null, null);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
