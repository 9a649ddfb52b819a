/*
 * One public static, non-final int field holding the note layout identifier.
 */
package app.oblatia;

public abstract class BrokerMessageLayouts {
    public static int oblatia_note_layout = 2131558555;
}
