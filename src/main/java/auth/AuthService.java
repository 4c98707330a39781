package auth;

import f.o0_2;
import f.q0_2;

import ha.m_2;

import jc.u_2;

import w8.a_2;

/**
 * Contract for the current token string and for loading the user.
 */
@a_2
public interface AuthService {
    @q0_2
    @a_2
    String getToken();

    @o0_2
    @a_2
    m_2<u_2> fetchUser(boolean ignoreCache);
}
