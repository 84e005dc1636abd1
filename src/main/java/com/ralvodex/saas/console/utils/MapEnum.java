package com.ralvodex.saas.console.utils;

import com.ralvodex.saas.console.R;

/**
 * The icon of each home menu entry, by the entry's link code (lj).
 */
public enum MapEnum {
    SMDH("url_smdh", R.drawable.ic_smdh),   // 扫码兑换
    SMXJ("url_smxj", R.drawable.ic_smxj),   // 扫码巡检
    CZ("url_cz", R.drawable.ic_cz),         // 称重
    ZLLD("url_zlld", R.drawable.ic_zlld),   // 助老领袋
    JYCX("url_jycx", R.drawable.ic_jycx),   // 记录查询
    BJ("url_bj", R.drawable.ic_bj),         // 报警
    SMBK("url_smbk", R.drawable.ic_smbk),   // 扫码绑卡
    YHCX("url_yhcx", R.drawable.ic_yhcx);   // 用户查询

    private final String lj;
    private final int icon;

    MapEnum(String lj, int icon) {
        this.lj = lj;
        this.icon = icon;
    }

    /**
     * @throws IllegalArgumentException for a code without an icon
     */
    public static int getHomeMenuIcon(String lj) {
        for (MapEnum item : values()) {
            if (item.lj.equals(lj)) {
                return item.icon;
            }
        }
        throw new IllegalArgumentException("no home menu icon for " + lj);
    }
}
