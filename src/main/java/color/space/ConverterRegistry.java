/*
 * Static table of color converters keyed by an int that packs two color-space ids, one of them
 * shifted left by 6 bits. It registers an identity converter for the primary space and a converter
 * in each direction between the primary and secondary spaces.
 */
package color.space;

import collection.ActiveOffersHolder;
import collection.IntKeyMap;

public abstract class ConverterRegistry {
    public static final IntKeyMap converters;

    static {
        AccessViaEmailViewEventHandler primary = KnownColorSpaces.primary;
        int first = primary.id;
        AccountPositionAction identity = new AccountPositionAction(primary, primary, 1);
        int primaryId = primary.id;
        AccessViaEmailViewEventHandler secondary = KnownColorSpaces.secondary;
        // If the primary id were 0 and the secondary id 1, this key would be 1<<6|0 = 64 and the
        // reverse key 0<<6|1 = 1. Keys stay distinct only while ids fit in 6 bits.
        int forwardKey = secondary.id << 6 | primaryId;
        BravaNixResources forward = new BravaNixResources(primary, secondary, 0);
        int backwardKey = primaryId << 6 | secondary.id;
        BravaNixResources backward = new BravaNixResources(secondary, primary, 0);
        IntKeyMap emptyMap = ActiveOffersHolder.emptyMap;
        IntKeyMap intKeyMap = new IntKeyMap();
        intKeyMap.set(first | first << 6, identity);
        intKeyMap.set(forwardKey, forward);
        intKeyMap.set(backwardKey, backward);
        converters = intKeyMap;
    }
}
