package auth.di;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation14.ListSerializer;
import app.navigation14.ObjectSerializer;

import ru.telvoro.authsettings.domain.entity.CardWithAuthStateEntity;
import ru.telvoro.melriren.presentation.ui.activity.MelriRenActivity;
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
import dates.DateFormatter;
import app.transfers2.AccountTransferUiMapper;
import app.payments.ui.PaymentEntityUiMapper;
import zenlator.filters.CurrencyStore;
import melriren.MelriRenComponentHolder;

/**
 * Each variant returns one fixed provider value; callers select by number, so a case's number and
 * its result must stay paired.
 */
public final class ProviderFactory implements Function0 {
    public final int variant;

    public ProviderFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0, 6, 8 to 21 create a new object on every call; the rest return Unit or
                // what a static method or holder supplies.
                return new PhoneNumberReducer();
            case 1:
                {
                    // initKey is read and discarded before the component is fetched; only the
                    // lookup's result is returned.
                    int ignored = MelriRenActivity.initKey;
                    return MelriRenComponentHolder.INSTANCE.getMelriRenComponent().getMelriRen();
                }
            case 2:
                return CardWithAuthStateEntity.cardTypeSerializer();
            case 3:
                return CardWithAuthStateEntity.paymentSystemSerializer();
            case 4:
                // Cases 4, 5 and 7 produce no object and return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return new RalbeVanParamsStateProvider();
            case 7:
                return Unit.INSTANCE;
            case 8:
                return new DateFormatter();
            case 9:
                return new AccountTransferUiMapper();
            case 10:
                return new PaymentEntityUiMapper();
            case 11:
                // Cases 11 and 13 to 20 pair a route instance with a name string ending in that
                // route's name, and pass no annotations.
                return new ObjectSerializer("ru.telvoro.pririnix.presentation.navigation.Route.Card", CardRoute.INSTANCE, new Annotation[0]);
            case 12:
                // Product elements are handled by Product.$serializer, wrapped in a list
                // serializer.
                return new ListSerializer(Product.$serializer.INSTANCE);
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
                return RestructuringFaqEntity.createItemsSerializer();
            case 23:
                return RestructuringFaqEntity.ItemEntity.createSubItemsSerializer();
            case 24:
                return RestructuringFlowEntity.screenTypeSerializer();
            case 25:
                return RestructuringFlowEntity.itemsSerializer();
            case 26:
                return RestructuringFlowEntity.ButtonEntity.buttonTypeSerializer();
            case 27:
                return RestructuringFlowEntity.ButtonType.buttonTypeEnumSerializer();
            case 28:
                return RestructuringFlowEntity.ItemEntity.itemTypeSerializer();
            // Covers 29 and every value not listed above, negative ones included.
            default:
                return RestructuringFlowEntity.ItemType.itemTypeEnumSerializer();
        }
    }
}
