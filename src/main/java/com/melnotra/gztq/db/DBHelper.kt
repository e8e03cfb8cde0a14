/*
 * Opens the app's SQLite database through one lazily created helper and creates the
 * violation_record table on first open. The instance getter builds the helper from App.instance on
 * first read, and get() returns it non-null. onUpgrade is empty, so raising VERSION leaves the
 * existing schema and rows as they are.
 */
package com.melnotra.gztq.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.melnotra.gztq.App

class DBHelper(context: Context, name: String, version: Int) :
    SQLiteOpenHelper(context, name, null, version) {
    companion object {
        /**
         * carNumber is the primary key, so the table holds at most one row per plate; every column
         * is declared as text.
         */
        const val CREATE_TABLE_SQL = "create table violation_record (carType text(10)," +
                "engineNumber text(20)," +
                "vin text(20)," +
                "task text(4)," +
                "violationScore text(3)," +
                "penalty text(7)," +
                "queryTime text(20)," +
                "userId text(50)," +
                "carNumber text(10)," +
                "PRIMARY KEY(carNumber))"

        private const val DB_NAME = "cwz.db"

        private const val VERSION = 1

        var instance: DBHelper? = null
            get() {
                if (field == null) {
                    field = DBHelper(App.instance, DB_NAME, VERSION)
                }
                return field
            }

        @Synchronized
        fun get(): DBHelper {
            return instance!!
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_TABLE_SQL)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

}
