/*
 * Each check first rejects null and then matches a fixed regex; bank cards and identity cards also
 * need a checksum, and identity cards a strict date parse. The patterns are compiled once and
 * shared, and each call builds its own date format, so no state is kept between calls.
 */
package com.zalnonix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, passwords, bank cards, money amounts and identity cards.
 */
public class ValidationUtils {
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The two lookaheads need a digit and a letter somewhere, and the class then allows only those
     * two kinds, 8 to 16 long: "abcd1234" passes and "abcdefgh" fails.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{15,19}$");
    /**
     * No leading zeros and no bare dot: "0.5" and "10" match, while "01" and ".5" do not.
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[0-9Xx]$");
    /** Weights of the first 17 identity card digits; the sum mod 11 picks the check character. */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    /** A usable password: 8-16 letters and digits with at least one of each. */
    public static boolean isUsePwd(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    /** A bank card number: 15-19 digits whose last digit is the Luhn check digit. */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !BANK_CARD.matcher(cardNo).matches()) {
            return false;
        }
        int sum = 0;
        // pos counts from the right, so the check digit is pos 0 and is kept as it is; every
        // second digit from there is doubled, and a doubled 8 becomes 16 - 9 = 7.
        for (int i = cardNo.length() - 1, pos = 0; i >= 0; i--, pos++) {
            int digit = cardNo.charAt(i) - '0';
            if (pos % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** A money amount above zero with at most two decimals, e.g. "12" or "0.50". */
    public static boolean isMoney(String money) {
        // "0" and "0.00" match the pattern but fail the greater-than-zero test.
        return money != null && MONEY.matcher(money).matches() && Double.parseDouble(money) > 0;
    }

    /**
     * An 18-character resident identity card number: a real birth date at positions 7-14 and the
     * right check character (0-9 or X) at the end.
     */
    public static boolean getValidIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        // A new format per call, because SimpleDateFormat is not thread-safe; non-lenient parsing
        // rejects a date such as 19990230 instead of rolling it over into March.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // All 17 characters are digits here, because the pattern already matched.
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // A weighted sum of 189 gives 189 % 11 = 2, so the last character must be X; a lower-case
        // x is accepted too.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }
}
