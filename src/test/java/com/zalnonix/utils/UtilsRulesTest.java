/*
 * Robolectric tests that fix the exact outputs of the app's utility helpers at their edges: the
 * input validators, date parsing and formatting, the MD5 digest and reversible encoding, and the
 * SpUtils preference wrapper. Each test calls static helpers or the SpUtils singleton directly, so
 * a changed range, format or default fails here. The preference test writes real preferences under
 * Robolectric and empties the default SPUtils store at its end.
 */
package com.zalnonix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The input rules the login, registration and wallet screens check with, the date texts, the
 * password digest and value encoding, and the stored preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void eachInputRuleAcceptsAndRefusesAtItsEdge() {
        // Eleven digits starting with 13 pass, while a second digit of 2 or only ten digits fail.
        assertTrue(ValidationUtils.isChinaPhoneLegal("13800000000"));
        assertFalse(ValidationUtils.isChinaPhoneLegal("12800000000"));
        assertFalse(ValidationUtils.isChinaPhoneLegal("1380000000"));

        // Passwords must mix letters and digits and run 8 to 16 characters: lengths 8 and 16 pass,
        // 7 and 17 fail, and so do all-letter and all-digit ones.
        assertTrue(ValidationUtils.isUsePwd("abc12345"));
        assertTrue(ValidationUtils.isUsePwd("abcdefgh12345678"));
        assertFalse(ValidationUtils.isUsePwd("abc1234"));
        assertFalse(ValidationUtils.isUsePwd("abcdefgh123456789"));
        assertFalse(ValidationUtils.isUsePwd("abcdefgh"));
        assertFalse(ValidationUtils.isUsePwd("12345678"));

        // Cards of 15 and 19 digits pass; 4111111111111112 fails, its last digit breaking the Luhn
        // sum, and so does a 20-digit number.
        assertTrue(ValidationUtils.checkBankCard("378282246310005"));
        assertTrue(ValidationUtils.checkBankCard("6212262201023557228"));
        assertFalse(ValidationUtils.checkBankCard("4111111111111112"));
        assertFalse(ValidationUtils.checkBankCard("41111111111111111111"));

        // Amounts must be positive, with at most two decimals and no leading zero, so 0.00, 1.234,
        // 01 and -1 all fail.
        assertTrue(ValidationUtils.isMoney("0.01"));
        assertTrue(ValidationUtils.isMoney("12"));
        assertFalse(ValidationUtils.isMoney("0.00"));
        assertFalse(ValidationUtils.isMoney("1.234"));
        assertFalse(ValidationUtils.isMoney("01"));
        assertFalse(ValidationUtils.isMoney("-1"));

        // A lower-case x check character is accepted. The leap day 1980-02-29 passes while
        // 1981-02-29 fails. A number with a real date still fails on its last character, and 17
        // characters fail.
        assertTrue(ValidationUtils.getValidIdCard("11010519491231002x"));
        assertTrue(ValidationUtils.getValidIdCard("440304198002290014"));
        assertFalse(ValidationUtils.getValidIdCard("440304198102290011"));
        assertFalse(ValidationUtils.getValidIdCard("110101199001011234"));
        assertFalse(ValidationUtils.getValidIdCard("11010119900101123"));
    }

    @Test
    public void dateTextsAndStampsAgree() {
        // The millisecond stamp from parsing goes back to the formatters as a decimal string, the
        // form they take.
        long millis = DateUtils.getStringToDate("2020-02-29 13:45:10");
        String stamp = String.valueOf(millis);
        assertEquals("2020-02-29 13:45:10", DateUtils.getStrTimes(stamp));
        assertEquals("2020年02月29日 13:45:10", DateUtils.getStrTime(stamp));
        assertEquals("2020-02", DateUtils.getStrTimeYearMonth(stamp));
        assertEquals("13:45", DateUtils.getTimes(stamp));
        // date2TimeStamp gives whole seconds rather than milliseconds, and an empty string for
        // text it can't parse.
        assertEquals(String.valueOf(millis / 1000), DateUtils.date2TimeStamp("2020-02-29 13:45:10", "yyyy-MM-dd HH:mm:ss"));
        assertEquals("", DateUtils.date2TimeStamp("tomorrow", "yyyy-MM-dd HH:mm:ss"));
        // Months count from 1, so 12 is December; February gives 29 only in a leap year.
        assertEquals(29, DateUtils.getDaysOfMonth(2020, 2));
        assertEquals(28, DateUtils.getDaysOfMonth(2019, 2));
        assertEquals(31, DateUtils.getDaysOfMonth(2019, 12));
        // Equal times count as after, so isAfter is a greater-or-equal test of the first stamp
        // against the second.
        assertTrue(DateUtils.isAfter(millis, millis));
        assertFalse(DateUtils.isAfter(millis - 1, millis));
    }

    @Test
    public void encodingAndPreferencesKeepValues() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.getMD5("abc"));
        // A non-ASCII input fixes which character encoding the digest is taken over.
        assertEquals("d18902dd4cc8df459a9e769dc749888d", EncryptUtils.getMD5("密码123"));
        String name = "张三 13800000000";
        // The round trip must keep Chinese characters and spaces, and encrypt must give the same
        // text as encryptHttp.
        assertEquals(name, EncryptUtils.decryptHttp(EncryptUtils.encryptHttp(name)));
        assertEquals(EncryptUtils.encryptHttp(name), EncryptUtils.encrypt(name));
        // A null passes through encrypt and decryptHttp as null.
        assertEquals(null, EncryptUtils.decryptHttp(EncryptUtils.encrypt(null)));

        SpUtils sp = SpUtils.getInstance();
        sp.put("count", 7);
        sp.put("since", 1L << 40);
        sp.put("online", true);
        sp.put("name", name);
        // A missing int reads as -1.
        assertEquals(7, sp.getInt("count"));
        assertEquals(-1, sp.getInt("missing"));
        assertEquals(1L << 40, sp.getLong("since", 0));
        assertTrue(sp.getBoolean("online", false));
        assertEquals(name, sp.getString("name"));
        // getString reads a stored int as its text and gives "" for a missing key unless a default
        // is passed.
        assertEquals("7", sp.getString("count"));
        assertEquals("", sp.getString("missing"));
        assertEquals("none", sp.getString("missing", "none"));
        SPUtils.getInstance().clear();
    }
}
