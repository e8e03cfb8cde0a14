package com.melnotra.gztq;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resourcesReachRobolectric() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("gztq", context.getString(R.string.app_name));
    }
}
