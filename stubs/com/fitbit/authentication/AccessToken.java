package com.fitbit.authentication;

/** Stand-in for the Fitbit sign-in module (no registry serves it): a token with its expiry. */
public class AccessToken {
    private final String accessToken;
    private final long expiresAt;

    public AccessToken(String accessToken, long expiresAt) {
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
