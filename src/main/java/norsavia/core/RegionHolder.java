/*
 * Holds the default region, Region.RU, and a mutable static current region shared across the
 * process.
 */
package norsavia.core;

import com.dorrarex.whocalls.multiregion.Region;

public abstract class RegionHolder {
    public static final Region DEFAULT_REGION = Region.RU;
    public static Region currentRegion;
}
