package com.ralvodex.saas.console.arouter;

import android.content.Intent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmActivity;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmDetailsActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SelectCommunityActivity;
import com.ralvodex.saas.console.mvp.ui.activity.WeightActivity;

/**
 * Opens the routed screens (their @Route paths are noted). ARouter's route table is not built
 * here, so each is started with an explicit Intent from the screen in front (or, with none, from
 * the application as a new task), as navigation() without a context does.
 */
public final class ARJump {
    private ARJump() {
    }

    /** "/console/weight/WeightActivity" */
    public static void jumpWeight() {
        ArmsUtils.startActivity(intentFor(WeightActivity.class));
    }

    /** "/console/alarm/AlarmActivity" */
    public static void jumpAlarm() {
        ArmsUtils.startActivity(intentFor(AlarmActivity.class));
    }

    /** "/console/weight/SelectCommunityActivity" */
    public static void jumpSelectCommunity() {
        ArmsUtils.startActivity(intentFor(SelectCommunityActivity.class));
    }

    /** "/console/alarm/AlarmDetailsActivity", with the alarm under "alarm_device_details" */
    public static void jumpAlarmDetails(AlarmDataBean bean) {
        Intent intent = intentFor(AlarmDetailsActivity.class);
        intent.putExtra("alarm_device_details", bean);
        ArmsUtils.startActivity(intent);
    }

    private static Intent intentFor(Class<?> activity) {
        return new Intent(AppManager.getAppManager().getApplication(), activity);
    }
}
