/*
 * A single Function0 type stands in for many no-argument factories. The classId given to the
 * constructor picks the branch that invoke runs, so an instance always yields the same kind of
 * value. Branches build new objects, return shared ones such as Unit.INSTANCE, forward to static
 * lambda functions on DTO and entity classes, or fetch factories and commands from component
 * holders. Nothing is stored between calls, so every invoke runs its branch again.
 */
package app.qualanor;

import app.selmetec.TariffObserverImpl;
import app.delivery.map.RectangleMapCache;
import app.di.providers.TransactionDetailsHolder;
import app.info.NodeCoordinator;
import app.lazy5.LazyProviderHolder;
import app.polymorphic.ContextualSerializer2;
import app.privilege.bridge.StateReducer;
import app.bralavel.VellaVioProvider;

import com.bumptech.glide.load.resource.bitmap.o_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.evbeto.data.network.dto.CardNotificationsTariffDto;
import ru.telvoro.evbeto.data.network.dto.Metadata;
import ru.telvoro.evbeto.data.network.dto.Price;
import ru.telvoro.vellavio.presentation.ui.activity.VellaVioActivity;
import ru.telvoro.transactiondetails.presentation.ui.fragment.TransactionDetailsFragment;

import telemetry.model.LogLevel;

public final class SingletonSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 select their own branch, and any other value falls to
     * the default.
     */
    public final int classId;

    public SingletonSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Reads the list held by LazyProviderHolder and collects each name's symbol in
                // order. The ArrayList capacity comes from CollectionsKt.n(value). The returned
                // value is CollectionsKt.t applied to that list with an empty-string argument.
                Iterable value = (List) LazyProviderHolder.currencyNames.getValue();
                ArrayList list = new ArrayList<>(CollectionsKt.n(value));
                for (Currency.Name name : (Iterable<Currency.Name>) value) {
                    list.add(name.getSymbol());
                }
                return CollectionsKt.t(list, "", null, null, null, 62);
            }
            case 1:
                return new RectangleMapCache();
            case 2:
                return CardNotificationsTariffDto._init_$lambda$4();
            case 3:
                return Metadata._init_$lambda$5();
            case 4:
                return Price._init_$lambda$6();
            case 5: {
                // The read value is not used; the result is the view-model factory from the
                // component that VellaVioProvider.instance returns at call time.
                int stable = VellaVioActivity.stable;
                return VellaVioProvider.instance.getVellaVioComponent().viewModelFactory();
            }
            case 6:
                return new TariffObserverImpl();
            case 7:
                // Built from BigDecimal's Kotlin class, a null second argument and an empty
                // KSerializer array.
                return new ContextualSerializer2(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]);
            case 8:
                return Unit.INSTANCE;
            case 9: {
                // Calls initialize before handing the coordinator out, so callers get it already
                // initialized.
                NodeCoordinator coordinator = new NodeCoordinator(new StateReducer(28));
                coordinator.initialize();
                return coordinator;
            }
            case 10:
                // Cases 10 to 23 forward to static lambda functions on CreditCardAccountInfoEntity
                // and its nested classes. The suffix 16 appears on two different classes, in cases
                // 19 and 20, so match by class as well as by number.
                return CreditCardAccountInfoEntity._init_$lambda$7();
            case 11:
                return CreditCardAccountInfoEntity._init_$lambda$8();
            case 12:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$9();
            case 13:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$10();
            case 14:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$11();
            case 15:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$12();
            case 16:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$13();
            case 17:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$14();
            case 18:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$15();
            case 19:
                return CreditCardAccountInfoEntity.ComponentsDebtEntity._init_$lambda$16();
            case 20:
                return CreditCardAccountInfoEntity.CreditCardAccountStateInfo._init_$lambda$16();
            case 21:
                return CreditCardAccountInfoEntity.CurrentPaymentAccountInfo._init_$lambda$17();
            case 22:
                return CreditCardAccountInfoEntity.PaymentsAccountDetails._init_$lambda$18();
            case 23:
                return CreditCardAccountInfoEntity.TotalDebtAccountInfo._init_$lambda$19();
            case 24:
                // Cases 24 and 25 each return a new, empty LinkedHashMap, so no two calls share a
                // map.
                return new LinkedHashMap<>();
            case 25:
                return new LinkedHashMap<>();
            case 26:
                return LogLevel.create();
            case 27: {
                // Cases 27, 28 and the default read bitmapOption without using it. Each gets a
                // different command from the component held by TransactionDetailsHolder.
                o_2 bitmapOption = TransactionDetailsFragment.bitmapOption;
                return TransactionDetailsHolder.INSTANCE.getTransactionDetailsComponent2().showTransactionDetailsBottomCommand();
            }
            case 28: {
                o_2 bitmapOption = TransactionDetailsFragment.bitmapOption;
                return TransactionDetailsHolder.INSTANCE.getTransactionDetailsComponent2().transactionDetailsWithStateCommand();
            }
            // Reached by 29 and by any other classId, including negative ones.
            default: {
                o_2 bitmapOption = TransactionDetailsFragment.bitmapOption;
                return TransactionDetailsHolder.INSTANCE.getTransactionDetailsComponent2().transactionDetailsWithStoriesCommand();
            }
        }
    }
}
