package app.lansadex;

/**
 * Holds one resource id as a non-final static int, so it can be reassigned.
 */
public abstract class TitleIds {

    public static int recognize_phone_title = 2132026274;
}
