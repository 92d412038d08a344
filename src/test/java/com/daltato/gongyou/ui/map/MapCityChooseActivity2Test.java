/*
 * Drives the three-column city picker (province, city, district) from the two screens that open it
 * and checks what each caller keeps. The first test enters from the resume screen, picks down to
 * district level, saves, and reads the resume back from the backend. The second posts two jobs as
 * one user, then signs in as another user whose job expectation is in Beijing, and switches the
 * job feed's city. Both tests use MapTest.choose, which waits for a column to load before tapping
 * it, and next, which picks up the picker the caller started.
 */
package com.daltato.gongyou.ui.map;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.adapter.JobItemAdapter;
import com.daltato.gongyou.ui.employment.JobFragment;
import com.daltato.gongyou.ui.employment.worker.ResumeActivity;
import com.daltato.gongyou.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MapCityChooseActivity2Test extends MapTest {

    @Test
    public void provinceCityAndDistrictChosenForTheResumeAreSaved() {
        // Signing in first matters because the resume save and the detail GET both go out as this
        // phone's user, so the areaCode read back belongs to this user.
        signIn("13800000003");
        ResumeActivity resume = launch(ResumeActivity.class, new Intent());
        resume.findViewById(R.id.resumeCity).performClick();
        MapCityChooseActivity2 cities = next(resume, MapCityChooseActivity2.class);
        choose(cities, R.id.rv_province, "江苏省");
        // Opened from the resume screen, the district column is shown once a province is picked,
        // so the pick goes on to district level; the job feed test checks the opposite.
        assertEquals(View.VISIBLE, cities.findViewById(R.id.rv_district).getVisibility());
        choose(cities, R.id.rv_city, "苏州市");
        choose(cities, R.id.rv_district, "姑苏区");
        // Tapping the district row closes the picker, yet the resume's city label shows the city
        // name and not the district.
        assertTrue(cities.isFinishing());
        assertEquals("苏州市", ((TextView) resume.findViewById(R.id.tvCity)).getText().toString());

        resume.findViewById(R.id.btnSave).performClick();
        // The success toast shows the save round trip has come back; reading the backend before it
        // could still return the old resume.
        waitFor(() -> "修改成功".equals(toastText()));
        JsonObject saved = call("GET", "daltato-api/v1/hire/daltatoResumeOnline/getResumeOnlineDetailInfo", null).getAsJsonObject("data");
        assertEquals("苏州市", saved.get("city").getAsString());
        // The stored code belongs to the district picked last, while the city field holds the city
        // name, so the two fields come from different picker levels.
        assertEquals("320508", saved.get("areaCode").getAsString());

        // a municipality's districts fill the city column, and a district there is the pick
        resume.findViewById(R.id.resumeCity).performClick();
        MapCityChooseActivity2 again = next(resume, MapCityChooseActivity2.class);
        choose(again, R.id.rv_province, "上海市");
        assertEquals(View.GONE, again.findViewById(R.id.rv_district).getVisibility());
        choose(again, R.id.rv_city, "黄浦区");
        assertTrue(again.isFinishing());
        resume.findViewById(R.id.btnSave).performClick();
        // No toast wait here, because the first save's toast may still be the latest one; the
        // backend is polled until the area code becomes the new district's, 310101.
        waitFor(() -> call("GET", "daltato-api/v1/hire/daltatoResumeOnline/getResumeOnlineDetailInfo", null)
                .getAsJsonObject("data").get("areaCode").getAsString().equals("310101"));
        saved = call("GET", "daltato-api/v1/hire/daltatoResumeOnline/getResumeOnlineDetailInfo", null).getAsJsonObject("data");
        // For this pick the city field holds the province-level name 上海市, while the area code is
        // that of the district tapped in the city column.
        assertEquals("上海市", saved.get("city").getAsString());
        assertEquals("310101", saved.get("areaCode").getAsString());
    }

    @Test
    public void cityChosenInTheJobFeedStopsAtCityLevelAndListsThatCitysJobs() {
        signIn("13800000006");
        // Each row is area code, city name and job title: one job in 320508 苏州市 and one in 110105
        // 北京市, both posted by 13800000006 in category 101.
        for (String[] at : new String[][]{{"320508", "苏州市", "苏州招瓦工"}, {"110105", "北京市", "北京招瓦工"}}) {
            JsonObject job = new JsonObject();
            for (String[] kv : new String[][]{{"userName", "王建国"}, {"jobTitle", at[2]}, {"jobContent", "长期活"},
                    {"jobCategoryId", "101"}, {"jobCategoryName", "瓦工"}, {"areaCode", at[0]}, {"city", at[1]},
                    {"address", "人民路1号"}, {"mobile", "13800000006"}, {"salaryStart", "300"}, {"salaryEnd", "400"},
                    {"salaryType", "2"}, {"sex", "1"}})
                job.addProperty(kv[0], kv[1]);
            // The posts are checked for a 200 code so that an empty feed below cannot be blamed on
            // a failed post.
            assertEquals("200", call("POST", "daltato-api/v1/hire/releasePosition/addReleasePosition", job).get("code").getAsString());
        }
        // Seeker 13800000004 gets a category 101 expectation in 110105 北京市, which is why the feed
        // first lists only the Beijing job.
        signIn("13800000004");
        JsonObject expect = new JsonObject();
        expect.addProperty("jobCategoryId", 101);
        expect.addProperty("areaCode", "110105");
        expect.addProperty("city", "北京市");
        call("POST", "daltato-api/v1/hire/jobExpectations/addJobExpectations", expect);
        // Employment type 1 is set before MainActivity starts, which makes it show the job feed
        // fragment.
        AppDroid.getInstance().setEmploymentType(1);
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JobFragment));
        View tab = null;
        // Only the JobFragment's own view holds rvJob and the city header, so its view is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof JobFragment) tab = f.getView();
        RecyclerView jobs = tab.findViewById(R.id.rvJob);
        waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1);
        assertEquals("北京招瓦工", ((JobItemAdapter) jobs.getAdapter()).getItem(0).getJobTitle());
        tab.findViewById(R.id.jobTopCityLayout).performClick();
        MapCityChooseActivity2 cities = next(main, MapCityChooseActivity2.class);
        choose(cities, R.id.rv_province, "江苏省");
        // Opened from the job feed, the district column stays hidden, so picking a city is the
        // last step and closes the picker.
        assertEquals(View.GONE, cities.findViewById(R.id.rv_district).getVisibility());
        choose(cities, R.id.rv_city, "苏州市");
        assertTrue(cities.isFinishing());
        assertEquals("苏州市", ((TextView) tab.findViewById(R.id.jobTopCity)).getText().toString());
        // The feed reloads after the city change, so the first title is polled rather than read at
        // once from the adapter that still holds the Beijing list.
        waitFor(() -> ((JobItemAdapter) jobs.getAdapter()).getItem(0).getJobTitle().equals("苏州招瓦工"));
        assertEquals(1, jobs.getAdapter().getItemCount());
    }
}
