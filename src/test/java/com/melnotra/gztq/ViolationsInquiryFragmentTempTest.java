/*
 * Covers the violations inquiry form under Robolectric with App as the application. The first test
 * calls ViolationsInquiryViewModel.getLicenseList against an ApiServer and reads the resulting map
 * from each region to its plate letter codes. The second test stores a user sid and a matching
 * earlier query in ViolationRecord. It then attaches ViolationsInquiryFragmentTemp to a bare host
 * activity and reads the recent-plates list. A fresh server is started before each test and
 * stopped after it.
 */
package com.melnotra.gztq;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.base.BaseActivity;
import com.melnotra.gztq.db.ViolationRecord;
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.ui.inquiry.ViolationsInquiryFragmentTemp;
import com.melnotra.gztq.ui.inquiry.ViolationsInquiryViewModel;
import com.melnotra.gztq.util.UtilSp;
import com.renroro.http.retrofit.RetrofitManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The inquiry form: its plate regions, fetched from the replacement server and grouped by ViolationsInquiryViewModel, and its recent plates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ViolationsInquiryFragmentTempTest {
    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private ApiServer server;

    /** Any screen of the app: the form asks its host for the member. */
    public static class Host extends BaseActivity {
    }

    @Before
    public void startServer() throws Exception {
        // The build reserves a port and points gztq.api.domain at it (apiserver.url keeps it); run alone, any port.
        String url = System.getProperty("apiserver.url");
        server = new ApiServer();
        server.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void regionsGroupTheirLetterCodesAndARegionWithoutCodesTakesAToZ() throws Exception {
        ViolationsInquiryViewModel vm = new ViolationsInquiryViewModel(RuntimeEnvironment.getApplication());
        vm.getLicenseList();
        // Polls for up to 10 seconds, idling the main looper every 20 ms, until the view model
        // posts a status; if none arrives, the next line finds no value.
        long deadline = System.currentTimeMillis() + 10_000;
        while (vm.getUiStatus().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The status posted after the fetch must be UPDATE_AREA.
        assertEquals(ViolationsInquiryViewModel.UPDATE_AREA, vm.getUiStatus().getValue().getType());
        // Codes are sorted before grouping; the catalogue lists 粤 with A, B and E.
        assertEquals(Arrays.asList("A", "B", "E"), vm.getLicenseMap().get("粤"));
        // Builds the 26 letters A to Z in order, the list expected for a region that comes with no
        // codes.
        List<String> aToZ = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) aToZ.add(String.valueOf(c));
        assertEquals(aToZ, vm.getLicenseMap().get("川"));
    }

    @Test
    public void aMemberWhoHasQueriedBeforeSeesTheRecentPlates() {
        // The stored userSid and the record's userId are the same value, member-1.
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "userSid", "member-1");
        CarInfo queried = new CarInfo();
        queried.setPlateNo("粤A12345");
        queried.setUserId("member-1");
        // Companion.get() is the shared record store the fragment reads its recent plates from.
        ViolationRecord.Companion.get().add(queried);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ViolationsInquiryFragmentTemp form = new ViolationsInquiryFragmentTemp();
        // commitNow attaches the fragment synchronously so that requireView works; the idle then
        // runs the work it posts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.recentQueryLayout).getVisibility());
        RecyclerView plates = form.requireView().findViewById(R.id.plateNoRv);
        assertEquals(1, plates.getChildCount());
        // Each list item is itself a TextView, and the plate is shown with a dot after its first
        // two characters: 粤A12345 becomes 粤A·12345.
        assertEquals("粤A·12345", ((TextView) plates.getChildAt(0)).getText().toString());
    }
}
