/*
 * Covers the boss-side job screens: the post management tabs, per-job viewing statistics, company
 * certification and a rejected post. Posts and view records are seeded straight through the stub
 * backend, including its __stub endpoints, which approve or reject a post and set the clock, and
 * then the screens are driven and compared with what the backend reports. The management screen's
 * pager needs a manual layout pass before its tabs exist.
 */
package com.daltato.gongyou.ui.employment.boss;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.first.EmpTest;
import com.google.gson.JsonObject;
import com.mx.imgpicker.builder.MXPickerBuilder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BossPostsTest extends EmpTest {

    /** Posts a job as the signed-in boss, through the backend; returns its id. */
    private long post(String title) {
        JsonObject b = new JsonObject();
        b.addProperty("jobTitle", title);
        b.addProperty("jobCategoryId", 101);
        b.addProperty("jobCategoryName", "木工");
        b.addProperty("areaCode", "110105");
        b.addProperty("city", "北京市");
        b.addProperty("area", "朝阳区");
        b.addProperty("address", "建国路工地");
        b.addProperty("salaryStart", 300);
        b.addProperty("salaryEnd", 400);
        b.addProperty("salaryType", 2);
        call("POST", "daltato-api/v1/hire/releasePosition/addReleasePosition", b);
        JsonObject q = new JsonObject();
        q.addProperty("auditStatus", -1);
        return call("POST", "daltato-api/v1/hire/releasePosition/queryPositionPageList", q).getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("jobReleasePositionId").getAsLong();
    }

    private static RecyclerView tab(ZhiweiManageActivity manage, int index) {
        // Indexes the fragments in FragmentManager order, which these tests treat as the tab
        // order.
        List<Fragment> tabs = manage.getSupportFragmentManager().getFragments();
        return tabs.get(index).requireView().findViewById(R.id.rvZhiwei);
    }

    @Test
    public void closingAndReopeningAJobMovesItBetweenTheTabs() {
        signIn("13800000011");
        post("木工A");
        long id = post("木工B");
        ZhiweiManageActivity manage = launch(ZhiweiManageActivity.class, null);
        layOut(manage);
        // Four tab fragments must exist, and tabs 0 and 1 must each list both posts, before a row
        // is tapped.
        waitFor(() -> manage.getSupportFragmentManager().getFragments().size() == 4
                && tab(manage, 0).getAdapter().getItemCount() == 2 && tab(manage, 1).getAdapter().getItemCount() == 2);

        tapRow(manage, tab(manage, 0), 0);
        BossJobDetailActivity detail = next(manage, BossJobDetailActivity.class);
        waitFor(() -> "建国路工地".contentEquals(((TextView) detail.findViewById(R.id.tvAddr)).getText()));
        detail.findViewById(R.id.btnOpenClose).performClick();
        // Closing one job moves it into tab 3 (count 0 → 1) and out of tab 1 (2 → 1), and the
        // backend then reports auditStatus 3 for it.
        waitFor(() -> tab(manage, 3).getAdapter().getItemCount() == 1 && tab(manage, 1).getAdapter().getItemCount() == 1);
        JsonObject job = call("POST", "daltato-api/v1/hire/releasePosition/getReleasePositionDetailInfo?jobReleasePositionId=" + id, new JsonObject())
                .getAsJsonObject("data");
        assertEquals(3, job.get("auditStatus").getAsInt());

        // The second tap waits until the button is enabled again, then reopens the job. Both
        // counts return to 0 and 2.
        waitFor(() -> detail.findViewById(R.id.btnOpenClose).isEnabled());
        detail.findViewById(R.id.btnOpenClose).performClick();
        waitFor(() -> tab(manage, 3).getAdapter().getItemCount() == 0 && tab(manage, 1).getAdapter().getItemCount() == 2);
    }

    /** The pager adds its pages on the first layout pass. */
    private static void layOut(ZhiweiManageActivity manage) {
        // 1 << 30 is MeasureSpec.EXACTLY, so 1080 | (1 << 30) demands an exact width of 1080.
        manage.getWindow().getDecorView().measure(1080 | (1 << 30), 1920 | (1 << 30));
        manage.getWindow().getDecorView().layout(0, 0, 1080, 1920);
    }

    @Test
    public void statisticsCountViewersOfTheChosenJobAndWindow() {
        signIn("13800000012");
        long first = post("木工A");
        long second = post("木工B");
        JsonObject look = new JsonObject();
        look.addProperty("jobReleasePositionId", second);
        look.addProperty("type", 1);
        signIn("13800000013");
        // The stub clock is moved back three days so that this viewer's record of the second post
        // falls outside the default window but inside the seven-day one.
        call("POST", "__stub/clock?now=" + java.time.LocalDate.now().minusDays(3), new JsonObject());
        call("POST", "daltato-api/v1/hire/daltatoPositionViewRecord/addPositionViewRecord", look);
        // An empty now value is sent before the second viewer's records, and the default window
        // counts exactly those records.
        call("POST", "__stub/clock?now=", new JsonObject());
        signIn("13800000014");
        call("POST", "daltato-api/v1/hire/daltatoPositionViewRecord/addPositionViewRecord", look);
        look.addProperty("type", 2);
        // The second viewer records the second post with type 1 and then type 2. The default
        // window is expected to show 1 look and 1 chat, and choose7 raises looks to 2 by adding
        // the three-day-old record.
        call("POST", "daltato-api/v1/hire/daltatoPositionViewRecord/addPositionViewRecord", look);
        signIn("13800000012");

        BossJobStatActivity stat = launch(BossJobStatActivity.class, null);
        // The screen opens on "木工B", the later post. Picking row 1 in the chooser switches to
        // "木工A", which has no view records, so its look count is 0.
        waitFor(() -> "木工B".contentEquals(((TextView) stat.findViewById(R.id.statTitle)).getText()));
        waitFor(() -> "1".contentEquals(((TextView) stat.findViewById(R.id.lookNum)).getText()));
        assertEquals("1", ((TextView) stat.findViewById(R.id.chatNum)).getText().toString());
        stat.findViewById(R.id.choose7).performClick();
        waitFor(() -> "2".contentEquals(((TextView) stat.findViewById(R.id.lookNum)).getText()));

        stat.findViewById(R.id.statZhiwei).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView rows = pick.findViewById(R.id.rvZhiwei);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The chooser list is laid out at a fixed size so that the holder at position 1 exists and
        // can be clicked.
        rows.measure(1080 | (1 << 30), 1920 | (1 << 30));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "木工A".contentEquals(((TextView) stat.findViewById(R.id.statTitle)).getText()));
        waitFor(() -> "0".contentEquals(((TextView) stat.findViewById(R.id.lookNum)).getText()));
        assertTrue(first > 0);
    }

    @Test
    public void companyCertificationUploadsTheLicenceAndShowsTheReviewedState() throws IOException {
        signIn("13800000015");
        CompanyCertificationActivity cert = launch(CompanyCertificationActivity.class, null);
        // The "提交" label shows that the screen has loaded the state without a certification.
        waitFor(() -> "提交".contentEquals(((TextView) cert.findViewById(R.id.btnCommit)).getText()));
        ((TextView) cert.findViewById(R.id.certName)).setText("北京建工有限公司");
        // The counter shows the typed length over the limit: "北京建工有限公司" is 8 characters, so it
        // reads "8/46".
        assertEquals("8/46", ((TextView) cert.findViewById(R.id.certNum)).getText().toString());
        cert.findViewById(R.id.btnCommit).performClick();
        // Committing without a licence image stops with this toast.
        assertEquals("请上传营业执照", toastText());

        // The media permissions are granted up front, so the upload tap goes straight to the
        // chooser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        cert.findViewById(R.id.btnUpload).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_photo) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_photo).performClick();
        // The photo option starts a picker for a result. The test answers it with a path list
        // under MXPickerBuilder.EXTRA_RESULT.
        Intent picker = shadowOf(cert).getNextStartedActivityForResult().intent;
        File licence = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            // The temp file is given a few bytes so that the upload has content to send.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(licence.getPath());
        shadowOf(cert).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(MXPickerBuilder.EXTRA_RESULT, picked));
        cert.findViewById(R.id.btnCommit).performClick();
        waitFor(cert::isFinishing);
        assertEquals("提交成功，请等待审核", toastText());

        JsonObject company = call("GET", "daltato-api/v1/user/daltatoUserCompanyInfo/getUserCompanyInfo", null).getAsJsonObject("data");
        assertEquals("北京建工有限公司", company.get("companyName").getAsString());
        // The stored licence URL is checked only for a leading "http".
        assertTrue(company.get("businessLicenseUrl").getAsString().startsWith("http"));
        CompanyCertificationActivity again = launch(CompanyCertificationActivity.class, null);
        waitFor(() -> "您已通过企业认证".contentEquals(((TextView) again.findViewById(R.id.authStatus2)).getText()));
        assertEquals("更改企业认证", ((TextView) again.findViewById(R.id.authStatusChange)).getText().toString());
    }

    @Test
    public void aRejectedJobIsFilledInAgainInsteadOfReopened() {
        signIn("13800000016");
        long id = post("木工C");
        // The stub rejects the post (approve=0), after which the backend refuses to reopen it with
        // auditStatus 1 and answers code "400".
        call("POST", "__stub/approve/position?id=" + id + "&approve=0", new JsonObject());
        JsonObject open = call("POST", "daltato-api/v1/hire/releasePosition/closeOpenPosition?jobReleasePositionId=" + id + "&auditStatus=1", new JsonObject());
        assertEquals("400", open.get("code").getAsString());

        BossJobDetailActivity detail = launch(BossJobDetailActivity.class,
                new Intent().putExtra("jobId", id));
        // For a rejected post the open/close button reads "重新填写". Tapping it opens the boss form
        // prefilled with the post's trade and address.
        waitFor(() -> "重新填写".contentEquals(((TextView) detail.findViewById(R.id.btnOpenClose)).getText()));
        detail.findViewById(R.id.btnOpenClose).performClick();
        com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity edit =
                next(detail, com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity.class);
        assertEquals("木工", ((TextView) edit.findViewById(R.id.myZhiwei)).getText().toString());
        assertEquals("建国路工地", ((TextView) edit.findViewById(R.id.choosePosition)).getText().toString());
    }
}
