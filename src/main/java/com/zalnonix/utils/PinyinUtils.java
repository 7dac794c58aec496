/*
 * Reduces Chinese text to its initials with pinyin4j's per-character lookup. Each input char gives
 * exactly one output char, so the result is as long as the text.
 */
package com.zalnonix.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text (pinyin4j).
 */
public class PinyinUtils {

    /**
     * The first pinyin letter of every character, in lower case, so "北京" gives "bj". Characters
     * without pinyin (letters, digits) are kept, in lower case; null gives "".
     */
    public static String getPinyinFirstLetter(String text) {
        if (text == null) {
            return "";
        }
        // Lower-case output without tone marks, so each reading starts with a lower-case letter.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder letters = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                // Non-Chinese characters yield null. A character with several readings yields
                // several, and only the first listed is used.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format above is a valid combination.
            }
            if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
                letters.append(pinyin[0].charAt(0));
            } else {
                // e.g. "A1" becomes "a1", so mixed text keeps its non-Chinese parts.
                letters.append(Character.toLowerCase(c));
            }
        }
        return letters.toString();
    }
}
