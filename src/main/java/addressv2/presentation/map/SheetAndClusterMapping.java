/*
 * Builds two lookup tables at class load that turn enum ordinals into case numbers 1 to 4, one for
 * SheetValue and one for MapCluster.Type. Each table is sized to its enum's value count. A
 * constant missing at run time is skipped through the NoSuchFieldError catch, which leaves its
 * slot at 0. For example, the slot at MapCluster.Type.CLUSTER's ordinal holds 2.
 */
package addressv2.presentation.map;

import syneren.SheetValue;

import ru.telvoro.addressv2.domain.entity.MapCluster;

public abstract class SheetAndClusterMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] is = new int[SheetValue.values().length];
        try {
            is[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetValue.MinExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetValue.HalfExpanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetValue.Expanded.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        int[] is1 = new int[MapCluster.Type.values().length];
        try {
            is1[MapCluster.Type.POINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MapCluster.Type.CLUSTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MapCluster.Type.NULL_CLUSTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MapCluster.Type.NULL_CLUSTER_RAIF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
