package insurancepolicy;

import ru.telvoro.businessmodel.alrelio.model.InsurancePolicyType;

/**
 * Константы типов страхового полиса.
 */
public abstract class InsurancePolicyTypeConstants {
    /**
     * Static initializers run in source order, so this field is set before the static block below
     * runs.
     */
    public static final String DEFAULT_TYPE = InsurancePolicyType.constructor_impl("unknown");

    static {
        // The created value is not kept.
        InsurancePolicyType.constructor_impl("retail-insurance");
    }
}
