/*
 * Holds one static int identifier named for a source-account background drawable.
 */
package a3payment;

public abstract class A3DrawableResources {
    public static int a3_bg_source_account = 2131230822;
}
