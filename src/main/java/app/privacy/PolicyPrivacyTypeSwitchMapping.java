package app.privacy;

import ru.telvoro.privacypolicy.domain.entity.PolicyPrivacyType;

// Maps PolicyPrivacyType ordinals to when-branch numbers; constants missing at runtime are skipped.
abstract public class PolicyPrivacyTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at runtime; ordinals with no entry stay 0.
        int[] mapping = new int[PolicyPrivacyType.values().length];
        try {
            // RONLINE maps to 1 and BROKER to 2; each catch lets loading continue if that constant
            // is missing.
            mapping[PolicyPrivacyType.RONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PolicyPrivacyType.BROKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
