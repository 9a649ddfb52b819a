package insurance.analytics;

public abstract class PolicyConstants {

    /**
     * The InsurancePolicyType code "unknown" as the plain String it wraps, so compare it with equals.
     */
    public static final String unknownType = "unknown";
}
