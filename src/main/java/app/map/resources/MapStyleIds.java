/*
 * Holds a single raw resource id, map_style, read from R.raw.
 */
package app.map.resources;

public abstract class MapStyleIds {
    
    public static int map_style = R.raw.map_style;
}
