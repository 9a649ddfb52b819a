/*
 * Holds one integer identifier, activity_email_collector, in a non-final public static field.
 */
package melriren;

public abstract class MelriRenLayouts {
    public static int activity_email_collector = 2131558478;
}
