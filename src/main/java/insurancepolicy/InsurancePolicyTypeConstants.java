package insurancepolicy;

/**
 * Константы типов страхового полиса.
 */
public abstract class InsurancePolicyTypeConstants {
    /**
     * The InsurancePolicyType code "unknown" as the plain String it wraps.
     */
    public static final String DEFAULT_TYPE = "unknown";
}
