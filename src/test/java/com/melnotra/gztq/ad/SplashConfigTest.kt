/*
 * Saves a config map holding one splashAd value into the cached ConfigInfo and reads back
 * AdThirdPartyModule.getSplashConfig. The cases show the value form low-high_choice. The choice
 * applies only when the version lies in the range, ends included, and a high of 0 leaves the range
 * open above. Any other case yields 0.
 */
package com.melnotra.gztq.ad

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.util.UtilConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashConfigTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun splashFor(value: String?): String {
        // Each call overwrites the cached ConfigInfo entry, so the cases do not affect one
        // another.
        UtilConfig.saveObjToCache(context, ConfigInfo::class.java.simpleName, hashMapOf("splashAd" to value))
        return AdThirdPartyModule.getSplashConfig(context)
    }

    @Test
    fun splashChoiceAppliesOnlyWithinTheVersionRange() {
        // The version code is 211.
        assertEquals("2", splashFor("200-0_2"))
        assertEquals("1", splashFor("211-211_1"))
        assertEquals("0", splashFor("212-0_1"))
        assertEquals("0", splashFor("100-210_1"))
    }

    @Test
    fun noOrMalformedSplashConfigGivesNoChoice() {
        // With nothing cached, the answer is 0.
        assertEquals("0", AdThirdPartyModule.getSplashConfig(context))
        assertEquals("0", splashFor("2"))
        assertEquals("0", splashFor(""))
    }
}
