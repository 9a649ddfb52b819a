package app.navigation.routes4;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import app.navigation.routes5.ApplicationCreatedRoute;
import app.navigation.routes5.CashAndTransfersRoute;
import app.navigation.routes5.DepositBoxRoute;
import app.navigation.routes5.FenveRoRoute;
import app.navigation.routes5.NeedUpdateRoute;
import app.navigation.routes5.ValviNexRoute;
import app.navigation.routes5.VzrInsuranceRoute;

/**
 * Builds the serializer of the stateless route chosen by index.
 */
public final class LazyValueProvider implements Function0 {
    public final int index;

    public LazyValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 10:
                return serializer(ApplicationCreatedRoute.class, ApplicationCreatedRoute.INSTANCE);
            case 11:
                return serializer(ValviNexRoute.class, ValviNexRoute.INSTANCE);
            case 12:
                return serializer(CashAndTransfersRoute.class, CashAndTransfersRoute.INSTANCE);
            case 13:
                return serializer(DepositBoxRoute.class, DepositBoxRoute.INSTANCE);
            case 14:
                return serializer(NeedUpdateRoute.class, NeedUpdateRoute.INSTANCE);
            case 15:
                return serializer(FenveRoRoute.class, FenveRoRoute.INSTANCE);
            case 16:
                return serializer(VzrInsuranceRoute.class, VzrInsuranceRoute.INSTANCE);
            default:
                throw new IllegalArgumentException("No route serializer for index " + this.index);
        }
    }

    private static <T> ObjectSerializer<T> serializer(Class<T> type, T instance) {
        return new ObjectSerializer<>(type.getName(), instance, new Annotation[0]);
    }
}
