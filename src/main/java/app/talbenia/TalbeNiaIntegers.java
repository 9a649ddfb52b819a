package app.talbenia;

/**
 * Contains resource constants for the Dispute Transaction module.
 */
public abstract class TalbeNiaIntegers {
    /**
     * Resource ID for the dispute transaction months resource.
     */
    public static int talbenia_months = 2130903083;
}
