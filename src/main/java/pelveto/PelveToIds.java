/*
 * Static int ids for the pelveto strings, one per field. The fields are not final, so they can be
 * reassigned.
 */
package pelveto;

public abstract class PelveToIds {
    public static int pelveto_advantages_block_title = 2132025448;
    public static int pelveto_error_button = 2132025449;
    public static int pelveto_error_message = 2132025450;
    public static int pelveto_subtitle = 2132025451;
    public static int pelveto_title = 2132025452;
}
