/*
 * Covers worker onboarding end to end, then reads the saved expectation back from the API. The
 * path runs through role choice and the name, gender and birthday step. It continues to the
 * expectation step with position, salary, city and an SMS-bound phone. A second test checks that
 * step 1 validates the name before the birthday and opens nothing while either is missing.
 */
package com.daltato.gongyou.ui.employment.first;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.map.MapCityChooseActivity2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkerOnboardingTest extends EmpTest {

    @Test
    public void workerOnboardingStoresTheExpectationAndTheRole() {
        signIn("13800000001");
        EmpChooseRoleActivity role = launch(EmpChooseRoleActivity.class, null);
        role.findViewById(R.id.roleWorkerBtn).performClick();
        // Picking the worker role closes the role screen at once.
        assertTrue(role.isFinishing());

        EmpAddRoleWorker1Activity step1 = next(role, EmpAddRoleWorker1Activity.class);
        ((TextView) step1.findViewById(R.id.editName)).setText("张三");
        step1.findViewById(R.id.editGender2).performClick();
        step1.findViewById(R.id.editBirthday).performClick();
        confirmPicker(step1);
        step1.findViewById(R.id.btnNextStep).performClick();

        EmpAddRoleWorker2Activity step2 = next(step1, EmpAddRoleWorker2Activity.class);
        step2.findViewById(R.id.myZhiwei).performClick();
        // Left 0, row 0, item 1 is 钢筋工, which is stored as jobCategoryId 102 below.
        choosePosition(step2, 0, 0, 1);
        assertEquals("钢筋工", ((TextView) step2.findViewById(R.id.myZhiwei)).getText().toString());

        step2.findViewById(R.id.myXinzi).performClick();
        // The salary picker's default choice is 300-350, and salaryStart 300 below comes from its
        // lower end.
        confirmPicker(step2);
        assertEquals("300-350", ((TextView) step2.findViewById(R.id.myXinzi)).getText().toString());

        step2.findViewById(R.id.myCity).performClick();
        MapCityChooseActivity2 cities = next(step2, MapCityChooseActivity2.class);
        RecyclerView cityList = cities.findViewById(R.id.rv_city);
        waitFor(() -> cityList.getAdapter().getItemCount() > 0);
        // City row 0 is 北京市, as the saved city shows.
        tapRow(cities, cityList, 0);

        bindPhoneBySms(step2, R.id.myPhone, "13900000009");
        // The field shows the number checked by SMS, and that number is also saved as mobile.
        assertEquals("13900000009", ((TextView) step2.findViewById(R.id.myPhone)).getText().toString());

        step2.findViewById(R.id.btnFinish).performClick();
        waitFor(step2::isFinishing);
        // Submission closes step 2 and step 1 and leaves the employment type at 1.
        assertEquals("提交成功", toastText());
        assertTrue(step1.isFinishing());
        assertEquals(1, LocalStorage.INSTANCE.getInt("key_employment_type"));
        // The list is read without paging and only its first entry is checked, as the account has
        // just this one expectation.
        JsonArray list = call("POST", "daltato-api/v1/hire/jobExpectations/queryJobExpectationsList", new JsonObject()).getAsJsonArray("data");
        JsonObject saved = list.get(0).getAsJsonObject();
        assertEquals(102, saved.get("jobCategoryId").getAsLong());
        assertEquals(300f, saved.get("salaryStart").getAsFloat(), 0);
        assertEquals("13900000009", saved.get("mobile").getAsString());
        assertEquals("北京市", saved.get("city").getAsString());
    }

    @Test
    public void missingNameOrBirthdayIsRefused() {
        // Launched directly with type 0 and no sign-in, so only the local checks run.
        EmpAddRoleWorker1Activity step1 = launch(EmpAddRoleWorker1Activity.class, new Intent().putExtra("type", 0));
        step1.findViewById(R.id.btnNextStep).performClick();
        assertEquals("请填写姓名", toastText());
        ((TextView) step1.findViewById(R.id.editName)).setText("张三");
        step1.findViewById(R.id.btnNextStep).performClick();
        // The name is checked first and the birthday second, so the birthday toast appears only
        // once a name is present.
        assertEquals("请选择出生年月", toastText());
        // Neither refused tap started a next screen.
        assertEquals(null, shadowOf(step1).getNextStartedActivity());
    }
}
