/*
 * Public static int fields, one per name; navigo_regular jumps to 2131296259, so 2131296258
 * belongs to none here.
 */
package app.resource.ids;

public abstract class FontIds {
    public static int futurademic = 2131296256;
    public static int navigo_light = 2131296257;
    public static int navigo_regular = 2131296259;
    public static int roboto_light = 2131296260;
    public static int roboto_medium = 2131296261;
    public static int roboto_regular = 2131296262;
}
