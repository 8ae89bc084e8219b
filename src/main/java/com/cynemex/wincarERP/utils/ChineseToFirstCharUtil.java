package com.cynemex.wincarERP.utils;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母。GB2312 一级汉字按拼音排序，由字的区位码落在哪个字母的区间得出首字母；
 * 二级汉字按部首排序，得不出首字母，原样返回。
 */
public class ChineseToFirstCharUtil {

    private static final Charset GB2312 = Charset.forName("GB2312");

    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * First code of each letter in LETTERS (啊 芭 擦 搭 蛾 发 噶 哈 击 喀 垃 妈 拿 哦 啪 期 然 撒 塌 挖 昔 压 匝),
     * then the code after the last level-1 character (座).
     */
    private static final int[] BOUNDARIES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};

    //每个字的拼音首字母（大写），如 "常州" 得 "CZ"；英文字母转大写，其他字符原样保留
    public static String getSpells(String characters) {
        StringBuilder spells = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            spells.append(firstLetter(characters.charAt(i)));
        }
        return spells.toString();
    }

    private static char firstLetter(char ch) {
        if (ch < 0x80) {
            return Character.toUpperCase(ch);
        }
        byte[] bytes = String.valueOf(ch).getBytes(GB2312);
        if (bytes.length != 2) {
            return ch;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                return LETTERS[i];
            }
        }
        return ch;
    }
}
