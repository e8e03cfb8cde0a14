/*
 * Wraps one private SharedPreferences file named after the package, storing and reading primitive
 * values by key. Writes use commit, so each call blocks until the change is written to disk. Reads
 * take a type code from the SP_TYPE constants to choose the getter.
 */
package com.melnotra.gztq.util

import android.content.Context

object UtilSp {

    private const val PACKAGE_NAME = "com.melnotra.gztq"
    const val SP_TYPE_BOOLEAN = 1
    const val SP_TYPE_STRING = 2
    const val SP_TYPE_INT = 3
    const val SP_TYPE_FLOAT = 4
    const val SP_TYPE_LONG = 5

    fun saveSpData(context: Context, key: String, value: Any?) {
        val editor = context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).edit()
        // Values of any other type, including null, match no branch, so nothing is stored but
        // commit still runs.
        when (value) {
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is String -> {
                editor.putString(key, value)
            }
            is Int -> {
                editor.putInt(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
        }
        editor.commit()
    }

    fun cleanSpData(context: Context) {
        val editor = context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.commit()
    }

    fun cleanSpData(context: Context, key: String?) {
        val editor = context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).edit()
        editor.remove(key)
        editor.commit()
    }

    /**
     * Defaults for an absent key: false, empty string, 0f, -1 for Int and 0L; an unknown type code
     * returns null. Reading a key with a type code other than the one it was stored as makes the
     * getter throw ClassCastException.
     */
    fun getSpData(context: Context, key: String?, valueType: Int = SP_TYPE_STRING): Any? {
        val sp = context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE)
        return when (valueType) {
            SP_TYPE_BOOLEAN -> sp.getBoolean(key, false)
            SP_TYPE_STRING -> sp.getString(key, "")
            SP_TYPE_FLOAT -> sp.getFloat(key, 0f)
            SP_TYPE_INT -> sp.getInt(key, -1)
            SP_TYPE_LONG -> sp.getLong(key, 0)
            else -> null
        }
    }

    fun getSpData(context: Context, key: String?, defValue: Boolean): Boolean =
        context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue)

}
