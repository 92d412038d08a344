/*
 * Checks role switching in ChangeRoleActivity. After the switch, the local employment type held by
 * AppDroid and the roleType stored by the backend must agree: 1 for a worker and 2 for a boss.
 * Setup comes from HiringFixture, which signs in and seeds posts or expectations through the stub
 * backend.
 */
package com.daltato.gongyou.ui.employment;

import android.content.Intent;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.first.EmpAddRoleWorker2Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangeRoleTest extends HiringFixture {

    /**
     * Reads roleType from the user's basic-info response, so each test can compare the server-side
     * role with the local one.
     */
    int serverRole() {
        return call("GET", "daltato-api/v1/user/daltatoUser/getUserBasicInfo", null).getAsJsonObject("data").get("roleType").getAsInt();
    }

    @Test
    public void workerSwitchesToBossFromTheJobTab() {
        worker("110105");
        // worker() leaves the local type at 1, and from that state the publish button on the job
        // tab leads to ChangeRoleActivity.
        jobTab().getView().findViewById(R.id.btnFabu).performClick();
        ChangeRoleActivity change = next(main, ChangeRoleActivity.class);
        change.findViewById(R.id.roleWorkerBtn).performClick();
        waitFor(change::isFinishing);
        assertEquals(2, AppDroid.getInstance().getEmploymentType());
        assertEquals(2, serverRole());
    }

    @Test
    public void bossWithoutExpectationsSwitchingToWorkerIsAskedForOne() {
        publish("招木工师傅");
        // publish() signs in as the boss and adds no job expectation, so this account has none
        // when it switches to worker.
        AppDroid.getInstance().setEmploymentType(2);
        ChangeRoleActivity change = launch(ChangeRoleActivity.class, new Intent());
        change.findViewById(R.id.roleWorkerBtn).performClick();
        waitFor(change::isFinishing);
        assertEquals(1, AppDroid.getInstance().getEmploymentType());
        assertEquals(1, serverRole());
        Intent asked = shadowOf(change).getNextStartedActivity();
        assertEquals(EmpAddRoleWorker2Activity.class.getName(), asked.getComponent().getClassName());
        // The prompt for a missing expectation is EmpAddRoleWorker2Activity, opened with actType
        // 4.
        assertEquals(4, asked.getIntExtra("actType", 0));
    }
}
