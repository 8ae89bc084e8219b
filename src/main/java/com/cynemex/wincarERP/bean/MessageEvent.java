/*
 * Mutable event passed inside the app: the int key picks the event kind, id names the local
 * evaluation order, and message keeps the pushed JSON unparsed for the receiver.
 */
package com.cynemex.wincarERP.bean;

public class MessageEvent {
    private int key;//事件类型, 如 174/175/176/178
    private long id;//本地评估工单的ID
    private String message;//推送消息的JSON

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
