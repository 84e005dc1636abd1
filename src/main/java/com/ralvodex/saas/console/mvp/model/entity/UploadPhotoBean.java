package com.ralvodex.saas.console.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Uploaded photos (/api-file/upload/m/list), one DataBean per file.
 */
public class UploadPhotoBean {

    private String code;
    private String message;
    /**
     * Stays null when the answer has no data key.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * fileId is read and written under "fileid", the key the score request sends it back under.
     */
    public static class DataBean {

        @SerializedName("fileid")
        private String fileId;

        public String getFileId() {
            return fileId;
        }
    }
}
