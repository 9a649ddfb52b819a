/*
 * Holds one non-final static int field that other code reads by name.
 */
package app.normelix.resources;

public abstract class ActIds {
    public static int selfbindingforthecard_act = 2131559216;
}
