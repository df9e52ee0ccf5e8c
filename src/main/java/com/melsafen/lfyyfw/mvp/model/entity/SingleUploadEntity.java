package com.melsafen.lfyyfw.mvp.model.entity;

/**
 * Holds both fileUrl and fullPath. The class does not derive one from the other.
 */
public class SingleUploadEntity {

    private String fileUrl;
    private String fullPath;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }
}
