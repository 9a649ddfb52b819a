package app.talbenia;

/**
 * Contains view ID resource constants for the dispute transaction module.
 */
public abstract class TalbeNiaIds {
    /**
     * Resource ID of the container view used in the dispute transaction UI.
     */
    public static int container = 2131362397;
}
