/*
 * Holds one mutable static int used as the id of the lending banner image.
 */
package selfemployed.resources;

public abstract class SelfEmployedDrawables {
    public static int self_employed_lending_banner_image = 2131231916;
}
