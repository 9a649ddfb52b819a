/*
 * Holds two non-final static int fields whose values differ by one.
 */
package app.normelix.resources;

public abstract class NormeLixIllustrationIds {
    public static int selfbindingforthecard_illustration_error = 2131231917;
    public static int selfbindingforthecard_illustration_plastic_card = 2131231918;
}
