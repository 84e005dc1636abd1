package com.ralvodex.saas.console.mvp.model.body;

/**
 * Body of the user search for weighing (tenantGroup/l/byKeyword):
 * {"keyword", "pageNum", "pageSize", "regionid", "communityid"}. A null area or community is left
 * out by Gson and does not filter.
 */
public class WeightKeywordBean {

    private String keyword;
    private int pageNum;
    private int pageSize;
    private String regionid;
    private String communityid;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }
}
