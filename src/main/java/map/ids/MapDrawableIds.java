package map.ids;

/**
 * Not final, so these values are read at run time.
 */
public abstract class MapDrawableIds {
    /**
     * The resource identifier for
     * @drawable/locationmap_default_point
     */
    public static int locationmap_default_point = 0x7f080367;

    /**
     * The resource identifier for
     * @drawable/my_location_icon
     */
    public static int my_location_icon = 0x7f0803ae;
}
