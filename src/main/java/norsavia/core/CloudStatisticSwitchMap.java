/*
 * Builds two lookup tables that turn an enum constant's ordinal into a fixed case number from 1 to
 * 14, one for CloudStatisticType and one for CloudStatistics.Kind. Both tables give like-named
 * constants the same number, so code switching on either enum can share case numbers. The static
 * block fills the first table, then creates and fills the second. A switch reads
 * table[value.ordinal()] and gets 0 for any constant not listed.
 */
package norsavia.core;

import com.norsavia.internal.cloudrequests.CloudStatisticType;

/**
 * Ordinal maps used to switch over cloud statistic types.
 */
public abstract class CloudStatisticSwitchMap {
    /**
     * Sized to the number of CloudStatisticType constants so every ordinal is a valid index; slots
     * never assigned stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType = new int[CloudStatisticType.values().length];
    /**
     * Final but assigned only inside the static block below, after the first table is filled.
     */
    public static final int[] $SwitchMap$CloudStatistics$Kind;

    static {
        // Each assignment has its own try so that a constant missing at run time throws
        // NoSuchFieldError for that entry alone; the slot stays 0 and the remaining constants
        // still get their numbers.
        try {
            // Example: if APCLOUD has ordinal 0, slot 0 becomes 1, so a switch on APCLOUD takes
            // case 1.
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.APCLOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.FIRMWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.OAS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.ODS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.P2P.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WAV.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WIFI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WLIP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WLIPS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.OVERLAP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.KSNQ_2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.FEATURE_USAGE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.LIN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // RAW takes 14, the last case number; with all fourteen constants present each number
            // from 1 to 14 is used exactly once.
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.RAW.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Sized by Kind's own constant count, independent of the first enum, so the two enums need
        // not have equal length or ordinal order.
        $SwitchMap$CloudStatistics$Kind = new int[CloudStatistics.Kind.values().length];
        try {
            // Same numbering as the first table: APCLOUD is 1 here too, whatever its ordinal in
            // Kind.
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.APCLOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.FIRMWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.OAS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.ODS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.P2P.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.WAV.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.WIFI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.WLIP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.WLIPS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.OVERLAP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.KSNQ_2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.FEATURE_USAGE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.LIN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CloudStatistics$Kind[CloudStatistics.Kind.RAW.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
    }
}
