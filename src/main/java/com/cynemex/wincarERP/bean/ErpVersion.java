/*
 * Wraps a single ErpVersionBean holding an app version record: package name, version string, an
 * update-enforce flag, update content text, per-platform version numbers and URLs, and a creation
 * time. The outer class only holds that one reference, and the nested bean only stores values, so
 * any decision such as comparing versions or acting on the enforce flag is left to callers.
 */
package com.cynemex.wincarERP.bean;

public class ErpVersion {

    /**
     * Null when the source omits the version object, so callers must check it before reading any
     * field.
     */
    private ErpVersionBean erpVersion;

    public ErpVersionBean getErpVersion() {
        return erpVersion;
    }

    public void setErpVersion(ErpVersionBean erpVersion) {
        this.erpVersion = erpVersion;
    }

    /**
     * Static, so it can be created on its own without an ErpVersion instance.
     */
    public static class ErpVersionBean {
        private int versionId;
        private String packageName;
        /**
         * versionNum is a String, while the per-platform versionAndroid and versionIos are ints;
         * nothing here keeps them consistent.
         */
        private String versionNum;
        /**
         * An int with no range check; absent input leaves it 0.
         */
        private int updateEnforce;
        private String versionUpdateContent;
        private int versionAndroid;
        private int versionIos;
        private String androidUrl;
        private String iosUrl;
        private String createTime;

        public int getVersionId() {
            return versionId;
        }

        public void setVersionId(int versionId) {
            this.versionId = versionId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(String versionNum) {
            this.versionNum = versionNum;
        }

        public int getUpdateEnforce() {
            return updateEnforce;
        }

        public void setUpdateEnforce(int updateEnforce) {
            this.updateEnforce = updateEnforce;
        }

        public String getVersionUpdateContent() {
            return versionUpdateContent;
        }

        public void setVersionUpdateContent(String versionUpdateContent) {
            this.versionUpdateContent = versionUpdateContent;
        }

        public int getVersionAndroid() {
            return versionAndroid;
        }

        public void setVersionAndroid(int versionAndroid) {
            this.versionAndroid = versionAndroid;
        }

        public int getVersionIos() {
            return versionIos;
        }

        public void setVersionIos(int versionIos) {
            this.versionIos = versionIos;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public String getIosUrl() {
            return iosUrl;
        }

        public void setIosUrl(String iosUrl) {
            this.iosUrl = iosUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
