/*
 * Holds one mutable static int identifier named for a placeholder icon.
 */
package app.zenlator;

public abstract class ZenlaTorDrawables {

    public static int zenlator_ic_placeholder = 2131231894;
}
