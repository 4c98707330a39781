package util;

/**
 * The rules for what a user may type as a password or a verification code.
 */
public class ValidationUtils {

    /**
     * 6 to 16 characters, no spaces.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("\\S{6,16}");
    }

    /**
     * The digits of an SMS or e-mail code: 4 to 8 of them.
     */
    public static boolean isValidCode(String code) {
        return code != null && code.matches("\\d{4,8}");
    }
}
