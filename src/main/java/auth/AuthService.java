/*
 * Declares token access: getToken returns a token string or null, and fetchUser, given an
 * ignoreCache flag, returns a Firebase Task that yields a GetTokenResult.
 */
package auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.GetTokenResult;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface AuthService {
    @Nullable
    @KeepForSdk
    String getToken();

    @NonNull
    @KeepForSdk
    Task<GetTokenResult> fetchUser(boolean ignoreCache);
}
