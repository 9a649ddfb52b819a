/*
 * Defines nine shared tone constants, TONE_A through TONE_I, each built through BaseToneClass with
 * the same value 23.
 */
package app.ui.constants;

public final class ToneClass extends BaseToneClass {
    /**
     * Each constant is a separate object, so comparing them with == tells them apart even though
     * every one has the same constructor argument.
     */
    public static final ToneClass TONE_A = new ToneClass(23);
    public static final ToneClass TONE_B = new ToneClass(23);
    public static final ToneClass TONE_C = new ToneClass(23);
    public static final ToneClass TONE_D = new ToneClass(23);
    public static final ToneClass TONE_E = new ToneClass(23);
    public static final ToneClass TONE_F = new ToneClass(23);
    public static final ToneClass TONE_G = new ToneClass(23);
    public static final ToneClass TONE_H = new ToneClass(23);
    public static final ToneClass TONE_I = new ToneClass(23);

    public ToneClass(int t) {
        super(t);
    }
}
