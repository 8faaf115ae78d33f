/*
 * Converts between date strings, Date objects and second-level timestamps, and counts calendar-day
 * differences. string2Date and formatDate both go through the private string2Millis parser.
 * getSDFTimeYMd formats today's date from the seconds timestamp.
 */
package com.zx.station.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtil {
    companion object {
        /**
         * @return 以秒为单位的当前时间戳 ( System.currentTimeMillis() / 1000 + "" )
         */
        private val timeStamp: String
            get() = (System.currentTimeMillis() / 1000).toString()

        /**
         * 把时间字符串转成时间戳
         *
         * @param time    格式化的时间
         * @param pattern 格式化的时间格式
         * @return 13位以毫秒为单位的时间戳 or -1
         */
        private fun string2Millis(time: String, pattern: String): Long {
            return try {
                val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(time)
                // A null parse result yields 0, and a ParseException yields -1 below, so
                // string2Date returns a Date at the epoch or one millisecond before it rather than
                // throwing.
                date?.time ?: 0
            } catch (e: ParseException) {
                e.printStackTrace()
                -1
            }
        }

        /**
         * Counts calendar days from date1 to date2 by day-of-year, ignoring the time of day;
         * within one year the result is negative when date2 comes first.
         */
        fun differentDays(date1: Date, date2: Date): Int {
            val cal1 = Calendar.getInstance()
            cal1.time = date1

            val cal2 = Calendar.getInstance()
            cal2.time = date2
            val day1 = cal1[Calendar.DAY_OF_YEAR]
            val day2 = cal2[Calendar.DAY_OF_YEAR]
            val year1 = cal1[Calendar.YEAR]
            val year2 = cal2[Calendar.YEAR]
            return if (year1 != year2) {
                var timeDistance = 0
                var i = year1
                // Adds the length of each whole year from year1 up to, but not including, year2.
                // For example, 2023-12-31 (day 365) to 2024-01-01 (day 1) gives 1 - 365 + 365 = 1.
                while (i < year2) {
                    // Uses the Gregorian leap rule: divisible by 4 but not by 100, or divisible by
                    // 400, so 2000 adds 366 and 1900 adds 365.
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                        timeDistance += 366
                    } else {
                        timeDistance += 365
                    }
                    i++
                }
                day2 - day1 + timeDistance
            } else {
                day2 - day1
            }
        }

        /**
         * Parses dateStr with pattern sdfTimeYMd and reformats it with resultTimeYMd; for example,
         * "2024-03-05" from yyyy-MM-dd to yyyy/MM/dd gives "2024/03/05".
         */
        fun formatDate(sdfTimeYMd: String, dateStr: String, resultTimeYMd: String): String {
            val date = string2Date(dateStr, sdfTimeYMd)
            val sdf = SimpleDateFormat(resultTimeYMd, Locale.CHINA)
            return sdf.format(date)
        }

        fun getSDFTimeYMd(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // Truncating to seconds and then multiplying by 1000 only drops the milliseconds,
            // which cannot change a yyyy-MM-dd result.
            val lcc = timeStamp.toLong()
            return sdf.format(Date(lcc * 1000))
        }

        /**
         * 把时间字符串转成时间日期
         *
         * @param time    格式化的时间
         * @param pattern 格式化的时间格式
         * @return 时间日期
         */
        fun string2Date(time: String, pattern: String): Date {
            return Date(string2Millis(time, pattern))
        }
    }
}
