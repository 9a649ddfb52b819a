package app.lansadex;

/**
 * Holds one resource id as a non-final static int, so it can be reassigned.
 */
public abstract class PhoneFormatIds {

    public static int fmt_recognize_phone = 2131558817;
}
