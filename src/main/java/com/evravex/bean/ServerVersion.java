/*
 * Plain holder of three strings describing a published release, with no logic.
 */
package com.evravex.bean;

/**
 * The latest app version: version name, change notes and APK download URL.
 */
public class ServerVersion {
    /**
     * Stored as text; comparing it with an installed version needs numeric parsing of each part,
     * since as strings "1.10" sorts before "1.9".
     */
    private String version;
    private String remark;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
