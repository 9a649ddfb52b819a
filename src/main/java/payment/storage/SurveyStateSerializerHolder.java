package payment.storage;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared PaymentStorageDto2 serializer instance.
 */
public final class SurveyStateSerializerHolder {
    @NotNull
    public final KSerializer<PaymentStorageDto2> serializer() {
        return PaymentStorageDto2.Companion.serializer();
    }
}
