/*
 * Static checks on user input strings. Each check returns false for null instead of throwing.
 */
package app.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidateUtils {

    /**
     * Eleven digits with a first digit of 1 and a second digit from 3 to 9. For example,
     * 13812345678 passes and 12812345678 fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean hasLetterAndDigit(String text) {
        // Two full-string scans, one for any ASCII letter and one for any digit, so "a1" and "1a"
        // both pass.
        return text != null && text.matches(".*[A-Za-z].*") && text.matches(".*\\d.*");
    }

    public static boolean isPositiveInt(String text) {
        try {
            // Null, blank and overflowing text such as "3000000000" throw NumberFormatException
            // and give false. "0" and "-5" parse but fail the test.
            return Integer.parseInt(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
