/*
 * Holds one identifier resource for special offers, assigned once when the class initializes.
 */
package specialoffers4;

public abstract class SpecialOffersIdResources {

    public static int specialoffers_default;

    static {
        specialoffers_default = 2131231920;
    }

}
