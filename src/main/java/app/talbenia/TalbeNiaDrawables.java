package app.talbenia;

/**
 * Contains drawable resource constants for the Dispute Transaction module.
 * These constants are used throughout the module to reference drawable resources
 * defined in the application's resources.
 */
public abstract class TalbeNiaDrawables {
    /** Drawable resource for the dispute transaction status screen placeholder */
    public static int talbenia_status_screen_placeholder = 2131231186;

    /** Drawable resource for the dispute transaction illustration placeholder */
    public static int talbenia_illustration_placeholder = 2131231185;
}
