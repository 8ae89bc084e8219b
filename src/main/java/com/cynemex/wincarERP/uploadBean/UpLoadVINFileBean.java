/*
 * Holds a VIN lookup response with a request id, a success flag and the decoded VIN, all as
 * strings.
 */
package com.cynemex.wincarERP.uploadBean;

public class UpLoadVINFileBean {
    private String request_id;//请求id标示
    /**
     * success is a String, not a boolean, so callers compare text; its getter turns null into "",
     * which matches neither "true" nor "false".
     */
    private String success;//请求是否成功:true成功，false失败
    private String vin;//VIN解码结果

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getVin() {
        return vin == null ? "" : vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getSuccess() {
        return success == null ? "" : success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

}
