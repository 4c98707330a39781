/*
 * Holds one nullable token string with value semantics, so equality, hash code and string form all
 * derive from that single field.
 */
package auth;

import com.google.android.gms.common.internal.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class Token {
    @Nullable
    public String token;

    @KeepForSdk
    public Token(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    @KeepForSdk
    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Null and non-Token arguments return false. Two Tokens whose strings are both null
        // compare equal through Objects.equal.
        if (!(o instanceof Token)) return false;
        Token other = (Token) o;
        return Objects.equal(token, other.token);
    }

    @Override
    public int hashCode() {
        // Built from the same field that equals compares, so equal Tokens hash alike.
        return Objects.hashCode(token);
    }

    @NonNull
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("token", token)
                .toString();
    }
}
