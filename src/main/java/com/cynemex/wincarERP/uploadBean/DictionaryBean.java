/*
 * Wraps one dictionary-model key, such as leads_source, which is stored and returned unchanged.
 */
package com.cynemex.wincarERP.uploadBean;

public class DictionaryBean {
    /**
     * dictModel : leads_source  线索来源 leads_source_desc 来源描述
     */
    private String dictModel;

    public String getDictModel() {
        return dictModel;
    }

    public void setDictModel(String dictModel) {
        this.dictModel = dictModel;
    }
}
