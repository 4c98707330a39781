package auth;

import b9.q_2;

import f.o0_2;
import f.q0_2;

import w8.a_2;

@a_2
public class Token {
    @q0_2
    public String token;

    @a_2
    public Token(@q0_2 String token) {
        this.token = token;
    }

    @q0_2
    @a_2
    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(@q0_2 Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof Token)) return false;
        Token other = (Token) o;
        return q_2.b(token, other.token);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return q_2.c(token);
    }

    @o0_2
    @Override
    public String toString() {
        return q_2.d(this)
                .a("token", token)
                .toString();
    }
}
