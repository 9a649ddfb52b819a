package payment.storage;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared PaymentStorageDtoSerializer instance.
 */
public final class SurveyStateSerializerHolder {
    @NotNull
    public final KSerializer<PaymentStorageDto> serializer() {
        return PaymentStorageDtoSerializer.INSTANCE;
    }
}
