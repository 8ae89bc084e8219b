package com.cynemex.wincarERP.bean;

import com.cynemex.wincarERP.utils.ChineseToFirstCharUtil;

/**
 * Contact-list entry that works out, once in the constructor, an initials string for sorting and
 * one header letter for the alphabet index. Only the chosen flag can change afterward.
 */
public class Person {
    private String name;
    private int id;
    private String pinyin;//姓名各字拼音首字母，列表按它排序
    private String headerWord;//字母栏上的字母，非字母开头的为 "#"
    private boolean choose;

    public Person(String name, int id) {
        this.name = name;
        this.id = id;
        // A null name gives empty pinyin and skips the converter, so the next line's isEmpty check
        // is reached without a null.
        this.pinyin = name == null ? "" : ChineseToFirstCharUtil.getSpells(name);
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        // Only uppercase A–Z becomes a header: pinyin "ZS" gives "Z", while empty pinyin or a
        // first char such as 'a' or '3' gives "#".
        this.headerWord = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getIdStr() {
        return String.valueOf(id);
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
