/*
 * Two public static, non-final int fields holding note view identifiers.
 */
package app.oblatia;

public abstract class BrokerMessageIds {
    public static int noteTitleTextView = 2131363386;
    public static int rootNoteLinearLayout = 2131363856;
}
