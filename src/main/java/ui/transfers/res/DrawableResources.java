/*
 * Static int ids for three drawable resources, with consecutive values.
 */
package ui.transfers.res;

public abstract class DrawableResources {
    public static int uitransfers_logo_sbp = 2131232097;

    public static int uitransfers_logo_text_spb = 2131232098;

    public static int uitransfers_person_heart = 2131232099;
}
