/*
 * Exposes the plural resource id used for a notification count text.
 */
package app.push;

public abstract class PluralIds {

    public static int notifications_count = taltanix.taltanix.R.plurals.notifications_count;
}
