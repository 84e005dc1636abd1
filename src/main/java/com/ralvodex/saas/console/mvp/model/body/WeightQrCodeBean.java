package com.ralvodex.saas.console.mvp.model.body;

/**
 * Body of the user lookup by a scanned code for weighing (tenantGroup/l/byCode):
 * {"pageNum", "pageSize", "qrCode"}.
 */
public class WeightQrCodeBean {

    private int pageNum;
    private int pageSize;
    private String qrCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
