/*
 * Forwards install and current date-time values from a LinStatisticsData object to a native
 * statistics call, using the native handle from the ServiceLocator singleton. Parameters not taken
 * from the data are filled with fixed literals, and the native boolean result is dropped, so
 * callers learn nothing of success.
 */
package com.norsavia.linstatistics;

import com.evvania.ksn.locator.ServiceLocator;

import norsavia.core.LinStatisticsData;

public class LinStatisticsSender {
    public static void sendStatistics(LinStatisticsData data) {
        // Only these two are checked before the call; epochDate and extras are dereferenced
        // directly when the arguments are built.
        if ((data == null) || (data.emptyBytes == null)) {
            return;
        }
        nativeSendStatistics(
                ServiceLocator.getInstance().nativeHandle,
                data.installYear,
                data.installMonth,
                data.installDay,
                data.currentYear,
                data.currentMonth,
                data.currentDay,
                0,
                0,
                0,
                0,
                true,
                2153,
                data.uuidBytes,
                data.epochDate.getTime(),
                data.emptyBytes,
                0,
                "",
                data.installHour,
                data.installMinute,
                data.installSecond,
                data.currentHour,
                data.currentMinute,
                data.currentSecond,
                -1,
                data.extras.toArray(),
                -1,
                -1,
                -1,
                -1,
                -1,
                -1);
    }

    /**
     * Arguments are positional, so the order in sendStatistics must match this declaration one to
     * one; the extras list is passed as an Object array.
     */
    private static native boolean nativeSendStatistics(
            long handle,
            int installYear,
            int installMonth,
            int installDay,
            int currentYear,
            int currentMonth,
            int currentDay,
            long reservedLong1,
            long reservedLong2,
            long reservedLong3,
            int reservedInt1,
            boolean flag,
            long code,
            byte[] uuidBytes,
            long epochTime,
            byte[] emptyBytes,
            long reservedLong4,
            String text,
            int installHour,
            int installMinute,
            int installSecond,
            int currentHour,
            int currentMinute,
            int currentSecond,
            int reservedInt2,
            Object[] extras,
            int reservedInt3,
            int reservedInt4,
            int reservedInt5,
            int reservedInt6,
            int reservedInt7,
            int reservedInt8);
}
