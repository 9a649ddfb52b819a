/*
 * Builds four lookup tables that turn an enum constant's ordinal into a fixed case number starting
 * at 1. There is one table each for KsnServiceType, CloudServiceType, KsnStatisticType and
 * CloudStatisticType, each sized by that enum's values().length. Each entry is written in its own
 * try block, so a constant that is absent from the enum at run time is skipped while the rest are
 * still filled. The two service tables give the same names the same numbers, and so do the two
 * statistic tables, so constants with matching names map to the same case number across the paired
 * types.
 */
package norsavia.core;

import com.dorrarex.components.ksncontrol.services.KsnServiceType;
import com.dorrarex.components.ksncontrol.statistics.KsnStatisticType;
import com.norsavia.internal.cloudrequests.CloudServiceType;
import com.norsavia.internal.cloudrequests.CloudStatisticType;

/**
 * Never instantiated; its only contents are the static tables, filled once when the class is
 * initialized.
 */
public abstract class BrinoLin {
    /**
     * Created in its declaration, which runs before the static block, so the block's first writes
     * find the array already allocated.
     */
    public static final int[] $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType = new int[KsnServiceType.values().length];
    /**
     * Declared without a value and allocated inside the static block just before it is filled; the
     * same holds for the two statistic tables below.
     */
    public static final int[] $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType;
    public static final int[] $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType;
    public static final int[] $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType;

    static {
        // A NoSuchFieldError here means the named constant does not exist in the loaded
        // KsnServiceType; catching it leaves that slot at 0 and moves on.
        try {
            // The table is indexed by ordinal, so if CatM has ordinal 4, slot 4 holds 1 and a
            // lookup of CatM gives case 1.
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.CatM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.CERTINFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Slots are numbered by the order written here, not by ordinal: CF gets 3 whatever its
            // position in the enum.
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.CF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.FR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.P2P.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.PH.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.S.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.TC.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.U.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.V.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.Z.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Any constant of the enum not named in this block keeps the default 0, which is
            // outside the 1 to 13 range used here.
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.MLA.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The service numbering ends at 13, so a caller that sees 0 from this table is dealing
            // with a constant that has no mapping.
            $SwitchMap$com$kaspersky$components$ksncontrol$services$KsnServiceType[KsnServiceType.I.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        // Sized by CloudServiceType itself, so its length may differ from the KsnServiceType table
        // even though both use the numbers 1 to 13.
        $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType = new int[CloudServiceType.values().length];
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.CatM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.CERTINFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.CF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.FR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.P2P.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.PH.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.S.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.TC.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.U.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.V.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.Z.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.MLA.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudServiceType[CloudServiceType.I.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        // The statistic tables use a separate numbering of 1 to 19, independent of the service
        // tables.
        $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType = new int[KsnStatisticType.values().length];
        try {
            // APCLOUD gets case 1 here; as with the service tables, a missing constant only leaves
            // its own slot at 0.
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.APCLOUD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.CALL_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.CALL_REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.ERROR_STATISTICS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.FEATURE_USAGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.FIRMWARE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.HTTP_TRANSPORT_QUALITY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.KSNQ_2.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.LIN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.OAS.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.ODS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.OVERLAP.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            // P2P gets 13 here but 5 in the service tables, because each pair of tables has its
            // own numbering.
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.P2P.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.RAW.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.WAV.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.WHOCALLS.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.WIFI.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.WLIP.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$components$ksncontrol$statistics$KsnStatisticType[KsnStatisticType.WLIPS.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        // Pairs with the KsnStatisticType table above: each name listed in both gets the same
        // number, with APCLOUD at 1 and WLIPS at 19.
        $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType = new int[CloudStatisticType.values().length];
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.APCLOUD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.CALL_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.CALL_REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.ERROR_STATISTICS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.FEATURE_USAGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.FIRMWARE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.HTTP_TRANSPORT_QUALITY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.KSNQ_2.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.LIN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.OAS.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.ODS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.OVERLAP.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.P2P.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.RAW.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WAV.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WHOCALLS.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WIFI.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WLIP.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Last entry; after this the class is initialized and the four tables are not written
            // again.
            $SwitchMap$com$norsavia$internal$cloudrequests$CloudStatisticType[CloudStatisticType.WLIPS.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
    }
}
