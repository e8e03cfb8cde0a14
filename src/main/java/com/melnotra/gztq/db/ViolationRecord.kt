/*
 * Stores and reads per-car violation query results in the violation_record table through the
 * shared DBHelper. A lazily created singleton offers lookup by plate, lookup by user, add and
 * delete, and add calls select first to choose between update and insert, so each plate keeps one
 * row. Each method catches exceptions and prints them instead of throwing, so callers get null, an
 * empty list or no effect.
 */
package com.melnotra.gztq.db

import android.database.Cursor
import com.melnotra.gztq.model.CarInfo

class ViolationRecord {
    companion object {
        const val TABLE_NAME = "violation_record"

        /**
         * Created on first read, so get() can unwrap it with !! without a null check.
         */
        var instance: ViolationRecord? = null
            get() {
                if (field == null) {
                    field = ViolationRecord()
                }
                return field
            }

        @Synchronized
        fun get(): ViolationRecord {
            return instance!!
        }
    }

    private fun getHelper(): DBHelper {
        return DBHelper.get()
    }

    /**
     * 根据车牌返回查询记录
     */
    fun select(carNumber: String): CarInfo? {
        val db = getHelper().readableDatabase
        var car: CarInfo? = null
        var cursor: Cursor? = null
        val sql = "select * from $TABLE_NAME where carNumber=?"
        try {
            // The plate is bound as a ? argument rather than joined into the SQL string.
            cursor = db.rawQuery(sql, arrayOf(carNumber), null)
            // Only one pass runs because of the break below; with no match moveToFirst is false,
            // so car stays null.
            while (cursor.moveToFirst()) {
                val carNumber = cursor.getString(cursor.getColumnIndex("carNumber"))

                val vin = cursor.getString(cursor.getColumnIndex("vin"))
                val engineNumber = cursor.getString(cursor.getColumnIndex("engineNumber"))
                val task = cursor.getString(cursor.getColumnIndex("task"))
                val violationScore = cursor.getString(cursor.getColumnIndex("violationScore"))
                val penalty = cursor.getString(cursor.getColumnIndex("penalty"))
                val queryTime = cursor.getLong(cursor.getColumnIndex("queryTime"))
                // Unlike selectByUserId, carType is not read here, so it is not set on the result.
                car = CarInfo(
                    plateNo = carNumber,
                    engineNumber = engineNumber,
                    waitingTask = task,
                    deductMarks = violationScore,
                    vin = vin,
                    penalty = penalty,
                    queryTime = queryTime
                )
                break
            }
        } catch (e: Exception) {
            // On any error the stack trace is printed and car is returned as it stands, usually
            // null.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return car
    }

    /**
     * Returns every row saved for the user; an empty list means either no rows or an error while
     * reading.
     */
    fun selectByUserId(userId: String): List<CarInfo> {
        val db = getHelper().readableDatabase
        val list = ArrayList<CarInfo>()
        var cursor: Cursor? = null

        val sql = "select * from $TABLE_NAME where userId=?"
        try {
            cursor = db.rawQuery(sql, arrayOf(userId), null)
            // A fresh cursor sits before the first row, so moveToNext visits each row once and
            // stops when it returns false.
            while (cursor.moveToNext()) {
                val carNumber = cursor.getString(cursor.getColumnIndex("carNumber"))
                val carType = cursor.getString(cursor.getColumnIndex("carType"))

                val vin = cursor.getString(cursor.getColumnIndex("vin"))
                val engineNumber = cursor.getString(cursor.getColumnIndex("engineNumber"))
                val task = cursor.getString(cursor.getColumnIndex("task"))
                val violationScore = cursor.getString(cursor.getColumnIndex("violationScore"))
                val penalty = cursor.getString(cursor.getColumnIndex("penalty"))
                val queryTime = cursor.getLong(cursor.getColumnIndex("queryTime"))
                val car = CarInfo(
                    plateNo = carNumber,
                    engineNumber = engineNumber,
                    waitingTask = task,
                    deductMarks = violationScore,
                    vin = vin,
                    penalty = penalty,
                    queryTime = queryTime,
                    carType = carType
                )
                list.add(car)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Upserts by plate: an existing row for info.plateNo is updated, otherwise a new one is
     * inserted; either way queryTime is stamped with the current time, not taken from info.
     */
    fun add(info: CarInfo) {

        val db = getHelper().writableDatabase
        try {
            // 该车已存在则更新，否则新增

            val car1 = select(info.plateNo)
            if (car1 != null)
                // The update leaves userId unchanged, so a plate stays tied to the user who first
                // added it.
                db.execSQL(
                    "update $TABLE_NAME set carType=?," +
                            " vin=?," +
                            "engineNumber=?," +
                            " task =?," +
                            "violationScore=?," +
                            "penalty=?," +
                            "queryTime=? " +
                            "where carNumber=?",
                    arrayOf<Any>(
                        "${info.carType}",
                        "${info.vin}",
                        "${info.engineNumber}",
                        "${info.waitingTask}",
                        "${info.deductMarks}",
                        "${info.penalty}",
                        "${System.currentTimeMillis()}",
                        "${info.plateNo}"
                    )
                )
            else
                db.execSQL(
                    "insert into $TABLE_NAME(carType,userId,vin,engineNumber,task,violationScore,penalty,carNumber,queryTime) values(?,?,?,?,?,?,?,?,?)",
                    arrayOf<Any>(
                        "${info.carType}",
                        "${info.userId}",
                        "${info.vin}",
                        "${info.engineNumber}",
                        "${info.waitingTask}",
                        "${info.deductMarks}",
                        "${info.penalty}",
                        "${info.plateNo}",
                        System.currentTimeMillis()
                    )
                )
            // The database is closed after the write, and also in the catch branch when the write
            // fails.
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
            db.close()
        }
    }
    /**
     * Removes all rows for userId; zero matches is not an error, and failures are printed rather
     * than rethrown.
     */
    fun delete(userId: String) {
        val db = getHelper().writableDatabase
        val sql = "delete from $TABLE_NAME where userId=?"
        try {
            db.execSQL(sql, arrayOf<Any>(userId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
