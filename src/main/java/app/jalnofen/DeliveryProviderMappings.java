/*
 * Maps each delivery partner type's ordinal to a switch case number, built once at class
 * initialization: BOXBERRY 1, FIVE_POST 2, UNKNOWN 3. Unlisted constants keep 0, and ones absent
 * at run time are skipped.
 */
package app.jalnofen;

import carddelivery.model.PartnerType;

// Ordinal-to-case table used by when-expressions over the delivery provider.
public abstract class DeliveryProviderMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] providerMapping = new int[PartnerType.values().length];
        try {
            providerMapping[PartnerType.BOXBERRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerMapping[PartnerType.FIVE_POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            providerMapping[PartnerType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = providerMapping;
    }
}
