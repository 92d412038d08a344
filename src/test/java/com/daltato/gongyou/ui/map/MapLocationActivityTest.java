/*
 * Drives the map place picker end to end under Robolectric. Each test seeds two searchable places,
 * one at Tiananmen and one in Suzhou, grants location permissions and signs in. It then opens
 * MapLocationActivity from a different caller and checks what comes back to that caller. The
 * device fix sits near the first place, so the nearby list shows only that place; the Suzhou place
 * can only be reached by typing a search or choosing its district. Results are awaited with
 * waitFor rather than asserted at once.
 */
package com.daltato.gongyou.ui.map;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity;
import com.daltato.gongyou.ui.main.gongdi.GongdiEditActivity;
import com.google.gson.JsonObject;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapLocationActivityTest extends MapTest {

    @Before
    public void places() {
        // The location stand-in answers Tiananmen (39.90871, 116.397499) by default.
        TencentSearch.clearPlaces();
        // Clearing before adding keeps each test's catalogue at exactly these two places, so the
        // single-item counts asserted below hold.
        TencentSearch.addPlace("天安门广场", "东城区东长安街", new LatLng(39.9055, 116.3976), "北京市", "北京市", "东城区", "110101");
        TencentSearch.addPlace("苏州中心", "苏州大道东", new LatLng(31.3115, 120.6185), "江苏省", "苏州市", "姑苏区", "320508");
        // Permissions are granted up front so most tests go straight to locating; the first test
        // revokes them to reach the reminder dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn("13800000001");
    }

    @After
    public void noPlaces() {
        // Clearing again stops these places from leaking into other tests that share the static
        // TencentSearch catalogue.
        TencentSearch.clearPlaces();
    }

    @Test
    public void grantingLocationOnFirstUseLocatesAndListsNearbyPlaces() {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // With both permissions denied, the activity must show the reminder dialog and leave the
        // nearby list empty instead of searching.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        MapLocationActivity map = launch(MapLocationActivity.class, new Intent());
        assertTrue(map.getSupportFragmentManager().findFragmentByTag("PermissionRemindDialog") != null);
        assertEquals(0, ((RecyclerView) map.findViewById(R.id.rvPoi)).getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // Calling onRequestPermissionsResult directly mimics the user accepting; results of 0
        // equal PackageManager.PERMISSION_GRANTED, so the activity goes on to locate and search.
        map.onRequestPermissionsResult(0, location, new int[]{0, 0});
        RecyclerView poi = map.findViewById(R.id.rvPoi);
        // Exactly one row is expected: Tiananmen square is 39.90871 - 39.9055 = 0.00321 degrees
        // north of the fix, about 360 m, while Suzhou is hundreds of kilometres away.
        waitFor(() -> poi.getAdapter().getItemCount() == 1);
        assertEquals(null, map.getSupportFragmentManager().findFragmentByTag("PermissionRemindDialog"));
    }

    @Test
    public void nearbyPlacePickedOnTheMapIsSavedAsTheSiteAddress() {
        JsonObject add = new JsonObject();
        add.addProperty("projectName", "一号工地");
        // The site is created through the API first, so the edit screen loads a real id and the
        // later save can be read back from basicInfo.
        long id = call("POST", "daltato-api/v1/jigong/daltatoProject/add", add).getAsJsonObject("data").get("id").getAsLong();
        GongdiEditActivity edit = launch(GongdiEditActivity.class, new Intent().putExtra("id", id));
        TextView addr = edit.findViewById(R.id.gongdiEditAddr);
        waitFor(() -> "一号工地".equals(((TextView) edit.findViewById(R.id.gongdiEditName)).getText().toString()));

        edit.findViewById(R.id.mapAddrIc).performClick();
        MapLocationActivity map = next(edit, MapLocationActivity.class);
        RecyclerView poi = map.findViewById(R.id.rvPoi);
        waitFor(() -> poi.getAdapter().getItemCount() > 0);
        assertEquals(1, poi.getAdapter().getItemCount()); // Suzhou is beyond the 2 km radius
        assertEquals("东城区", ((TextView) map.findViewById(R.id.cityText)).getText().toString());

        // Tapping a nearby row closes the picker and puts the place title into the edit form's
        // address field.
        tapRow(poi, 0);
        assertTrue(map.isFinishing());
        assertEquals("天安门广场", addr.getText().toString());

        edit.findViewById(R.id.btnConfirm).performClick();
        waitFor(edit::isFinishing);
        // Reading the site back shows that the save stored the picked place's title, latitude and
        // area code, not just the text on screen.
        JsonObject site = call("GET", "daltato-api/v1/jigong/daltatoProject/" + id + "/basicInfo", null).getAsJsonObject("data");
        assertEquals("天安门广场", site.get("addressDetail").getAsString());
        assertEquals("39.9055", site.get("lat").getAsString());
        assertEquals("110101", site.get("area_code").getAsString());
    }

    @Test
    public void searchedPlaceBecomesTheJobsWorkplace() {
        EmpAddRoleBoss2Activity post = launch(EmpAddRoleBoss2Activity.class,
                new Intent().putExtra("actType", 1));
        post.findViewById(R.id.choosePosition).performClick();
        MapLocationActivity map = next(post, MapLocationActivity.class);

        TextView search = map.findViewById(R.id.et_search);
        search.performClick();
        // Clicking the search field hides the map layout so the search results take its place.
        assertEquals(View.GONE, map.findViewById(R.id.mapLayout).getVisibility());
        search.setText("苏州");
        // Idling the main looper for 500 ms lets any delayed search triggered by the text change
        // run before the results are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView found = map.findViewById(R.id.rvSearch);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        // Only the Suzhou place matches the query, so it is listed even though it lies far from
        // the fix.
        assertEquals(1, found.getAdapter().getItemCount());

        tapRow(found, 0);
        assertTrue(map.isFinishing());
        assertEquals("苏州中心", ((TextView) post.findViewById(R.id.choosePosition)).getText().toString());
    }

    @Test
    public void cityChosenOnTheMapMovesItThereAndListsThePlacesNearby() {
        MapLocationActivity map = launch(MapLocationActivity.class, new Intent());
        map.findViewById(R.id.cityText).performClick();
        // The picker starts the chooser for a result, so the chooser is launched by hand with that
        // intent and its result is fed back through receiveResult.
        Intent asked = shadowOf(map).getNextStartedActivityForResult().intent;
        MapCityChooseActivity2 cities = launch(MapCityChooseActivity2.class, asked);
        choose(cities, R.id.rv_province, "江苏省");
        choose(cities, R.id.rv_city, "苏州市");
        choose(cities, R.id.rv_district, "姑苏区");
        shadowOf(map).receiveResult(asked, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        RecyclerView poi = map.findViewById(R.id.rvPoi);
        // Checking the title as well tells the Suzhou list apart from the earlier Tiananmen list,
        // which also had a single item.
        waitFor(() -> poi.getAdapter().getItemCount() == 1
                && "苏州中心".equals(((MapLocationDelegate) map.getDelegate()).poiAdapter.getItem(0).title));
        assertEquals("姑苏区", ((TextView) map.findViewById(R.id.cityText)).getText().toString());

        // the next periodic fix of the device keeps the chosen city
        TencentLocationManager.getInstance(map).requestLocationUpdates(null, map, Looper.getMainLooper());
        // Idling runs the location callback queued on the main looper for the activity as
        // listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("姑苏区", ((TextView) map.findViewById(R.id.cityText)).getText().toString());
    }
}
