package com.fitbit.authentication;

import android.app.Activity;

import java.util.UUID;

/**
 * Stand-in for the Fitbit sign-in module (no registry serves it; Fitbit's service can't be had):
 * signing in gives a fresh token valid for eight hours, signing out drops it.
 */
public class AuthenticationManager {
    private static AccessToken currentAccessToken;

    public static boolean isLoggedIn() {
        return currentAccessToken != null;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void login(Activity activity) {
        currentAccessToken = new AccessToken(UUID.randomUUID().toString(), System.currentTimeMillis() + 8 * 3600_000L);
    }

    public static void logout(Activity activity) {
        currentAccessToken = null;
    }
}
