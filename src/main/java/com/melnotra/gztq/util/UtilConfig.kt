/*
 * Persists and reloads objects with Java serialization, in two places: the app cache directory
 * (under a ".tmp" suffix) and the app's private files directory (under the bare name). Each save,
 * load and delete pair for one location must use the same method family, because the two families
 * build different paths. Read and write failures are printed and swallowed, so callers see only
 * null or nothing. The two feature checks load the cached config map, saved under the ConfigInfo
 * simple class name, and parse one entry against the current analytics channel.
 */
package com.melnotra.gztq.util

import android.content.Context
import android.text.TextUtils
import com.umeng.analytics.AnalyticsConfig
import com.melnotra.gztq.App
import com.melnotra.gztq.model.ConfigInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object UtilConfig {
    /**
     * Writes obj to cacheDir/fileName.tmp, replacing any earlier content; a non-Serializable obj
     * raises NotSerializableException, an IOException, which is only printed.
     */
    fun saveObjToCache(context: Context, fileName: String, obj: Any?) {
        var oos: ObjectOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            val file = File(context.cacheDir, fileName+".tmp")
            fos = FileOutputStream(file)
            oos = ObjectOutputStream(fos)
            oos.writeObject(obj)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            try {
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Reads what saveObjToCache wrote at the same ".tmp" path. The cast to T is unchecked, so a
     * type mismatch fails only where the caller uses the result.
     */
    fun <T> getObjectFromCache(context: Context, fileName: String): T? {
        var result: T? = null
        var ois: ObjectInputStream? = null
        var fis: FileInputStream? = null
        try {
            val file = File(context.cacheDir, fileName+".tmp")
            // Returning here skips opening streams; the finally block still runs and finds both
            // null.
            if (!file.exists()) return null
            fis = FileInputStream(file)
            ois = ObjectInputStream(fis)
            result = ois.readObject() as T
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {

            try {
                fis?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            try {
                ois?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return result
    }

    /**
     * Stores in the private files directory under fileName with no suffix, so it never collides
     * with the cache copies.
     */
    fun saveObjectToFile(context: Context, fileName: String, obj: Any?) {
        var oos: ObjectOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            oos = ObjectOutputStream(fos)
            oos.writeObject(obj)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            try {
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun <T> getObjectFromFile(context: Context, fileName: String?): T? {
        var result: T? = null
        var ois: ObjectInputStream? = null
        var fis: FileInputStream? = null
        try {
            // A missing file makes openFileInput throw FileNotFoundException, caught as
            // IOException below, so the method returns null.
            fis = context.openFileInput(fileName)
            ois = ObjectInputStream(fis)
            result = ois.readObject() as T
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            try {
                ois?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return result
    }

    fun deleteObjectFromFile(context: Context, fileName: String?): Boolean {
        return context.deleteFile(fileName)
    }

    /**
     * Must add the same ".tmp" suffix as the cache save and load, or it would target a different
     * file.
     */
    fun deleteObjectFromCache(context: Context, fileName: String): Boolean {
        return File(context.cacheDir, fileName+".tmp").delete()
    }

    // Config entries are comma separated, each in the form "channel=min-max=1"
    fun showDiscountGAS():Boolean{
        // Returns false when no cached config exists, and true when the key is absent or empty.
        // Otherwise only a matching, well-formed entry enables the feature.
        val configJson = getObjectFromCache<Map<String,String>>(App.instance.applicationContext,ConfigInfo::class.java.simpleName)
        if (configJson != null) {
            val discount = configJson["showDiscountGAS"]
            if (discount != null && !TextUtils.isEmpty(discount)) {
                var showDiscount = false
                val channels = discount.split(",")
                for (channel in channels) {
                    // This is a substring test, so an entry matches whenever the current channel
                    // name appears anywhere in it.
                    if (channel.contains(AnalyticsConfig.getChannel(App.instance.applicationContext))) {
                        val dis = channel.split("=")
                        // Entries without exactly three "=" parts are ignored rather than
                        // rejected.
                        if (dis.size == 3) {
                            if (dis[2] == "1") {
                                val show = dis[1].split("-")
                                if (show.size == 2 && !TextUtils.isEmpty(show[0]) && !TextUtils.isEmpty(show[1])) {
                                    val min = show[0].toInt()
                                    val max = show[1].toInt()
                                    // Example: "abc=100-0=1" on channel "abc" gives min 100 < 211
                                    // and max 0, so true. "abc=220-300=1" fails because min is not
                                    // below 211.
                                    if (min < 211) {
                                        if (max == 0 || max >= 211) {
                                            showDiscount = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Once any entry sets the flag, later entries cannot clear it.
                return showDiscount
            }
            return true
        }
        return false
    }

    fun showDrivingServices():Boolean{
        // Uses the same parsing and thresholds as showDiscountGAS, but reads the
        // "showDrivingService" key.
        val configJson = getObjectFromCache<Map<String,String>>(App.instance.applicationContext,ConfigInfo::class.java.simpleName)
        if (configJson != null) {
            val discount = configJson["showDrivingService"]
            if (discount != null && !TextUtils.isEmpty(discount)) {
                var showDiscount = false
                val channels = discount.split(",")
                for (channel in channels) {
                    if (channel.contains(AnalyticsConfig.getChannel(App.instance.applicationContext))) {
                        val dis = channel.split("=")
                        if (dis.size == 3) {
                            if (dis[2] == "1") {
                                val show = dis[1].split("-")
                                if (show.size == 2 && !TextUtils.isEmpty(show[0]) && !TextUtils.isEmpty(show[1])) {
                                    val min = show[0].toInt()
                                    val max = show[1].toInt()
                                    if (min < 211) {
                                        if (max == 0 || max >= 211) {
                                            showDiscount = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return showDiscount
            }
            return true
        }
        return false
    }
}
