package com.melnotra.gztq;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.melnotra.gztq.ui.inquiry.ViolationsInquiryViewModel;
import com.renroro.http.retrofit.RetrofitManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The plate regions of the inquiry form, fetched from the replacement server and grouped by ViolationsInquiryViewModel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LayFragmentInquiryTest {
    @Test
    public void regionsGroupTheirLetterCodesAndARegionWithoutCodesTakesAToZ() throws Exception {
        // The build reserves a port and points gztq.api.domain at it (apiserver.url keeps it); run alone, any port.
        String url = System.getProperty("apiserver.url");
        ApiServer server = new ApiServer();
        server.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
        try {
            ViolationsInquiryViewModel vm = new ViolationsInquiryViewModel(RuntimeEnvironment.getApplication());
            vm.getLicenseList();
            long deadline = System.currentTimeMillis() + 10_000;
            while (vm.getUiStatus().getValue() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(ViolationsInquiryViewModel.UPDATE_AREA, vm.getUiStatus().getValue().getType());
            // Codes are sorted before grouping; the catalogue lists 粤 with A, B and E.
            assertEquals(Arrays.asList("A", "B", "E"), vm.getLicenseMap().get("粤"));
            List<String> aToZ = new ArrayList<>();
            for (char c = 'A'; c <= 'Z'; c++) aToZ.add(String.valueOf(c));
            assertEquals(aToZ, vm.getLicenseMap().get("川"));
        } finally {
            server.stop();
        }
    }
}
