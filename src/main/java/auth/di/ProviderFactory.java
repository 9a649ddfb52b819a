/*
 * Supplies one object per invoke, chosen by the variant fixed at construction: reducers, mappers
 * and a currency store, shared singletons, Unit placeholders, and kotlinx.serialization
 * serializers for enums, object routes and lists of entities. Cases that use new build a fresh
 * object on every call, while INSTANCE cases hand back the same object each time. Because invoke
 * returns Object and the concrete type differs per case, callers must know which variant they
 * built.
 */
package auth.di;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation14.SerializationHelper;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import ru.telvoro.businessmodel.card.CardPaymentSystem;
import ru.telvoro.businessmodel.card.CardType;
import ru.telvoro.elvaria.domain.entity.RestructuringFaqEntity;
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity;
import ru.telvoro.ralbevan.presentation.model.RalbeVanParamsStateProvider;
import ru.telvoro.pririnix.presentation.model.card.Product;

import navigation7.CardRoute;
import navigation7.ProductsToPickRoute;
import navigation7.SetAmountRoute;
import navigation7.SetCategoryRoute;
import navigation7.SetDateRoute;
import navigation7.SetNameRoute;
import navigation7.SetProductsRoute;
import navigation7.SuccessRoute;
import navigation7.SummaryRoute;

import auth.impl.PhoneNumberReducer;
import dateformat.DateFormatter2;
import app.transfers2.AccountTransferUiMapper;
import app.payments.ui.PaymentEntityUiMapper;
import zenlator.filters.CurrencyStore;
import melriren.MelriRenComponentHolder;

public final class ProviderFactory implements Function0 {
    /**
     * Selects the case in invoke; values 0 to 28 each have their own case, and any other value,
     * negatives included, falls to the default.
     */
    public final int variant;

    public ProviderFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Gives a new PhoneNumberReducer per call, so a caller that invokes twice gets two
                // independent reducers.
                return new PhoneNumberReducer();
            case 1:
                {
                    // The router that MelriRenActivity reads lazily; only the lookup's result is
                    // returned.
                    return MelriRenComponentHolder.INSTANCE.getMelriRenComponent().getRouter();
                }
            case 2:
                // The enum serializer is built from the fully qualified name given here and every
                // constant returned by values(), in declaration order.
                return SerializationHelper.createEnumSerializer("ru.telvoro.businessmodel.card.CardType", CardType.values());
            case 3:
                return SerializationHelper.createEnumSerializer("ru.telvoro.businessmodel.card.CardPaymentSystem", CardPaymentSystem.values());
            case 4:
                // Cases 4, 5 and 7 yield Unit.INSTANCE rather than a usable object.
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return new RalbeVanParamsStateProvider();
            case 7:
                return Unit.INSTANCE;
            case 8:
                // DateFormatter2.INSTANCE is returned as is, so all callers share one formatter.
                return DateFormatter2.INSTANCE;
            case 9:
                return new AccountTransferUiMapper();
            case 10:
                return new PaymentEntityUiMapper();
            case 11:
                // Each object serializer pairs a fixed serial name with the route's single
                // INSTANCE and an empty annotation array; cases 11 and 13 to 20 follow this form,
                // one route each.
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.Card", CardRoute.INSTANCE, new Annotation[0]);
            case 12:
                // Product elements are handled by Product's serializer, wrapped in a list
                // serializer.
                return new ArrayListSerializer(Product.Companion.serializer());
            case 13:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.ProductsToPick", ProductsToPickRoute.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.SetAmount", SetAmountRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.SetCategory", SetCategoryRoute.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.SetDate", SetDateRoute.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.SetName", SetNameRoute.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.SetProducts", SetProductsRoute.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.Success", SuccessRoute.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.Summary", SummaryRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new CurrencyStore();
            case 22:
                // Like case 12, cases 22, 23 and 25 wrap an element serializer taken from a
                // Companion in an ArrayListSerializer for list values.
                return new ArrayListSerializer(RestructuringFaqEntity.ItemEntity.Companion.serializer());
            case 23:
                return new ArrayListSerializer(RestructuringFaqEntity.SubItemEntity.Companion.serializer());
            case 24:
                // Cases 24, 26 and 28 return the Companion serializer directly, without a list
                // wrapper.
                return RestructuringFlowEntity.ScreenType.Companion.serializer();
            case 25:
                return new ArrayListSerializer(RestructuringFlowEntity.ItemEntity.Companion.serializer());
            case 26:
                return RestructuringFlowEntity.ButtonType.Companion.serializer();
            case 27:
                // ButtonType is covered twice: case 26 through its Companion serializer, and this
                // case through an enum serializer built from its name and values().
                return SerializationHelper.createEnumSerializer("ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity.ButtonType", RestructuringFlowEntity.ButtonType.values());
            case 28:
                return RestructuringFlowEntity.ItemType.Companion.serializer();
            default:
                // Reached for any variant without its own case; like case 27, it builds the enum
                // serializer by name, here for ItemType, which case 28 also covers through its
                // Companion.
                return SerializationHelper.createEnumSerializer("ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity.ItemType", RestructuringFlowEntity.ItemType.values());
        }
    }
}
