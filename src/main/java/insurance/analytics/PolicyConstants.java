package insurance.analytics;

import ru.telvoro.businessmodel.alrelio.model.InsurancePolicyType;

public abstract class PolicyConstants {

    /**
     * This is a plain String built from "unknown", so compare it with equals.
     */
    public static final String unknownType = InsurancePolicyType.constructor_impl("unknown");
}
