/*
 * Defines four shared weight constants, WEIGHT_A through WEIGHT_D, each constructed with 23 and
 * passed through BaseWeightClass.
 */
package app.ui.constants;

public final class WeightClass extends BaseWeightClass {
    /**
     * These are distinct objects despite the equal argument, so == comparisons tell them apart.
     */
    public static final WeightClass WEIGHT_A = new WeightClass(23);
    public static final WeightClass WEIGHT_B = new WeightClass(23);
    public static final WeightClass WEIGHT_C = new WeightClass(23);
    public static final WeightClass WEIGHT_D = new WeightClass(23);

    public WeightClass(int t) {
        super(t);
    }
}
