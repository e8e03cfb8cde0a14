package com.melnotra.gztq

import android.os.Looper
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    @Test
    fun onCreateAndInitServiceRunWithTheLibrariesAndStandIns() {
        val app = RuntimeEnvironment.getApplication() as App
        // onCreate has run: the instance is set and Fresco is up.
        assertSame(app, App.instance)
        assertTrue(Fresco.hasBeenInitialized())
        app.initService()
        // The ad SDKs answer their init on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        app.gdtUpdateData()
        app.ttUpdateData()
    }
}
