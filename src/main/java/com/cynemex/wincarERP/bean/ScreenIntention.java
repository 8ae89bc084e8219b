/*
 * Holds the intention-level choices offered as screening filters, each pairing a numeric code with
 * its display text.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class ScreenIntention {
    private List<IntentionLevelBean> intentionLevel;

    public List<IntentionLevelBean> getIntentionLevel() {
        return intentionLevel;
    }

    /**
     * One dictionary entry: dictNum is the code and dictValue its label; an unfilled dictNum reads
     * 0.
     */
    public static class IntentionLevelBean {
        private int dictNum;
        private String dictValue;

        public int getDictNum() {
            return dictNum;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
