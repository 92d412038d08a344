/*
 * Drives the boss side of job posting through the UI and then checks the stored posting through
 * the API. fillStep2 and fillStep3 fill the two forms every posting passes through. Each ends with
 * a tap that opens the next screen, which the caller picks up with next. One test enters from the
 * role picker and the shared profile step; the other enters from the management screen straight
 * into step 2 and, with left column 3, lands on EmpAddRoleBossBaiActivity instead of
 * EmpAddRoleBoss3Activity. onlyPost reads back the one posting the signed-in account should own.
 */
package com.daltato.gongyou.ui.employment.first;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.employment.boss.JobEditDescriptionActivity;
import com.daltato.gongyou.ui.employment.boss.JobTagActivity;
import com.daltato.gongyou.ui.employment.boss.ZhiweiManageActivity;
import com.daltato.gongyou.ui.employment.boss.ZhiweiShenheActivity;
import com.daltato.gongyou.ui.map.MapLocationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BossPostingTest extends EmpTest {

    /** Step 2 of posting: the position picked at [left]/[row]/[item], a searched workplace, the phone. */
    private void fillStep2(Activity step2, int left, int row, int item) {
        // Opens the position screen. choosePosition picks it up as the activity step2 started, so
        // this tap must come before that call.
        step2.findViewById(R.id.myZhiwei).performClick();
        choosePosition(step2, left, row, item);
        // The place search is reset and given a single result, so row 0 of the search list is
        // always this workplace and the address assertions can name it.
        TencentSearch.clearPlaces();
        TencentSearch.addPlace("建国路工地", "北京市朝阳区建国路1号", new LatLng(39.91, 116.46), "北京市", "北京市", "朝阳区", "110105");
        step2.findViewById(R.id.choosePosition).performClick();
        MapLocationActivity map = next(step2, MapLocationActivity.class);
        ((TextView) map.findViewById(R.id.et_search)).setText("建国路");
        // Advances the main looper 600 ms so that work the search box posts with a delay after
        // typing runs before the result list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView found = map.findViewById(R.id.rvSearch);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        // Tapping the result writes the place name back into step 2's choosePosition field, which
        // the next line checks.
        tapRow(map, found, 0);
        assertEquals("建国路工地", ((TextView) step2.findViewById(R.id.choosePosition)).getText().toString());
        // The phone is bound through the SMS screen before btnNext, which opens step 3 for the
        // caller to pick up with next.
        bindPhoneBySms(step2, R.id.myPhone, "13900000008");
        step2.findViewById(R.id.btnNext).performClick();
    }

    /** Title/description, two tags of the first group and a salary on the step-3 form. */
    private void fillStep3(Activity step3) {
        step3.findViewById(R.id.bossAdd3Zhi).performClick();
        JobEditDescriptionActivity text = next(step3, JobEditDescriptionActivity.class);
        ((TextView) text.findViewById(R.id.jobDesDetail)).setText("长期稳定，包吃住");
        text.findViewById(R.id.btnFinish).performClick();
        // The description editor closes itself on btnFinish, and the typed text is what the API
        // later reports as jobContent.
        assertTrue(text.isFinishing());

        step3.findViewById(R.id.bossAdd3Guan).performClick();
        JobTagActivity tags = next(step3, JobTagActivity.class);
        RecyclerView groups = tags.findViewById(R.id.rvTag);
        waitFor(() -> groups.getAdapter().getItemCount() > 0);
        // The group row is tapped first because that call lays the list out, and inner needs row 0
        // on screen to reach its tag grid.
        tapRow(tags, groups, 0);
        tapRow(tags, inner(groups, 0, R.id.tagInner), 0);
        tapRow(tags, inner(groups, 0, R.id.tagInner), 1);
        tags.findViewById(R.id.btnFinish).performClick();
        // The two chosen tags come back into the step-3 field joined with 、.
        assertEquals("包吃、包住", ((TextView) step3.findViewById(R.id.bossAdd3Guan)).getText().toString());

        step3.findViewById(R.id.bossAdd3Xin).performClick();
        // Confirms the salary picker with its default selection, and the tests rely on that
        // default giving salaryStart 300.
        confirmPicker(step3);
    }

    private JsonObject onlyPost() {
        JsonObject req = new JsonObject();
        // This sends auditStatus -1 and a 100-row first page. Each test signs in with its own
        // number, so the account should own only the posting just made.
        req.addProperty("auditStatus", -1);
        req.addProperty("pageSize", 100);
        req.addProperty("pageNum", 1);
        JsonArray rows = call("POST", "daltato-api/v1/hire/releasePosition/queryPositionPageList", req)
                .getAsJsonObject("data").getAsJsonArray("rows");
        // Exactly one row is expected, so a second submission of the same form would fail here.
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    @Test
    public void bossOnboardingPostsABlueCollarJobAndShowsTheAuditPage() {
        signIn("13800000002");
        EmpChooseRoleActivity role = launch(EmpChooseRoleActivity.class, null);
        // The boss button still leads to EmpAddRoleWorker1Activity, the shared name and birthday
        // step.
        role.findViewById(R.id.roleBossBtn).performClick();
        EmpAddRoleWorker1Activity step1 = next(role, EmpAddRoleWorker1Activity.class);
        ((TextView) step1.findViewById(R.id.editName)).setText("李老板");
        step1.findViewById(R.id.editBirthday).performClick();
        confirmPicker(step1);
        step1.findViewById(R.id.btnNextStep).performClick();

        EmpAddRoleBoss2Activity step2 = next(step1, EmpAddRoleBoss2Activity.class);
        // Left 0 keeps the position screen's default column. Row 0, item 0 is 木工, as
        // jobCategoryName confirms below.
        fillStep2(step2, 0, 0, 0);
        EmpAddRoleBoss3Activity step3 = next(step2, EmpAddRoleBoss3Activity.class);
        // The title is prefilled from the picked place's city and district together with the
        // chosen category.
        assertEquals("北京市朝阳区招木工", ((TextView) step3.findViewById(R.id.bossAdd3Zhi)).getText().toString());
        // Submitting before fillStep3 is refused with the salary toast, and the screen stays open
        // for the fill that follows.
        step3.findViewById(R.id.btnFinish).performClick();
        assertEquals("请选择薪资范围", toastText());
        fillStep3(step3);
        step3.findViewById(R.id.btnFinish).performClick();
        // Submission goes through the network, so the test waits for step3 to finish before
        // looking for the next screen.
        waitFor(step3::isFinishing);

        ZhiweiShenheActivity done = next(step3, ZhiweiShenheActivity.class);
        assertEquals("北京市朝阳区招木工", ((TextView) done.findViewById(R.id.zhiweiName)).getText().toString());
        // A successful posting closes the earlier steps as well.
        assertTrue(step1.isFinishing() && step2.isFinishing());
        // The stored employment type is 2 after the boss flow, against 1 after the worker flow in
        // WorkerOnboardingTest.
        assertEquals(2, LocalStorage.INSTANCE.getInt("key_employment_type"));
        JsonObject post = onlyPost();
        assertEquals("木工", post.get("jobCategoryName").getAsString());
        assertEquals("建国路工地", post.get("address").getAsString());
        assertEquals("长期稳定，包吃住", post.get("jobContent").getAsString());
        // A delta of 0 means the default salary choice must give exactly 300.
        assertEquals(300f, post.get("salaryStart").getAsFloat(), 0);
        assertEquals(2, post.get("salaryType").getAsInt());
    }

    @Test
    public void managementPostsAWhiteCollarJobWithEducationAndExperience() {
        signIn("13800000003");
        ZhiweiManageActivity manage = launch(ZhiweiManageActivity.class, null);
        // The publish button skips role choice and step 1 and opens step 2 directly.
        manage.findViewById(R.id.btnFabu).performClick();
        EmpAddRoleBoss2Activity step2 = next(manage, EmpAddRoleBoss2Activity.class);
        // Left column 3, row 0, item 1 is 施工员, which opens EmpAddRoleBossBaiActivity rather than
        // the step-3 form used above.
        fillStep2(step2, 3, 0, 1);
        EmpAddRoleBossBaiActivity bai = next(step2, EmpAddRoleBossBaiActivity.class);
        fillStep3(bai);
        // switching the picker to 日结 and cancelling keeps the monthly range confirmed
        bai.findViewById(R.id.bossAdd3Xin).performClick();
        // The picker's views live in the window's decor view, not in the activity's content.
        bai.getWindow().getDecorView().findViewById(R.id.tvDay).performClick();
        bai.getWindow().getDecorView().findViewById(R.id.tv_cancel).performClick();
        // With the salary set, the next missing field reported is education.
        bai.findViewById(R.id.btnFinish).performClick();
        assertEquals("请选择学历要求", toastText());
        bai.findViewById(R.id.bossAddBaiXue).performClick();
        confirmPicker(bai);   // 大专以上 (index 2)
        bai.findViewById(R.id.bossAddBaiJy).performClick();
        confirmPicker(bai);   // 1-3年
        bai.findViewById(R.id.btnFinish).performClick();
        waitFor(bai::isFinishing);
        next(bai, ZhiweiShenheActivity.class);

        JsonObject post = onlyPost();
        assertEquals("施工员", post.get("jobCategoryName").getAsString());
        assertEquals(2, post.get("jobEducationRequirement").getAsInt());
        // minYears and maxYears come back as strings, taken from the 1-3年 choice.
        assertEquals("1", post.get("minYears").getAsString());
        assertEquals("3", post.get("maxYears").getAsString());
        // salaryType 1 shows that the cancelled 日结 switch did not replace the confirmed choice.
        assertEquals(1, post.get("salaryType").getAsInt());
    }
}
