/*
 * Works as one Function0 that yields one of many unrelated default values, chosen by the mode
 * fixed at construction. The values include mappers, results of serializer getters on entity and
 * DTO classes, a random UUID string, Unit, utility objects, Boolean.TRUE, null, or view-model
 * factories from the transaction-history component. Each invoke call runs its branch again, so
 * branches that construct objects or draw a UUID give a new value every time. Several branches
 * read a static field only to make that field's class initialize before they return.
 */
package app.evbeto;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.compose.host.DefaultLocalHolder;
import app.compose.host.OnBackPressedOwnerResolver;

import app.compose7.AnimateFloatUtils;
import app.compose7.CardRowContent;
import app.compose7.CompositionLocals;
import app.compose7.ScaffoldLayout;

import app.notification.mapper.CardSubscriptionMapper;
import app.notification.mapper.CardTariffEntityMapper;

import app.producthistory.TransactionHistoryHolder;

import app.swipe.math.FloatUtils;

import velsavel.accounts.AccountIdsInteractor;
import velsavel.accounts.SybeZaComponent2;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.calriro.domain.entity.CalriRoEntity;
import ru.telvoro.calriro.domain.entity.CalriRoWidget;
import ru.telvoro.businessmodel.delivery.entity.IconEntity;
import ru.telvoro.daldevan.data.network.dto.create.PossibilityCheckCreateRequestDto;
import ru.telvoro.daldevan.data.network.dto.create.RecipientDto;
import ru.telvoro.daldevan.data.network.dto.create.RecipientTypeDto;
import ru.telvoro.ixveren.domain.entity.FundAccountEntity;
import ru.telvoro.ixveren.domain.entity.UserAccountEntity;
import ru.telvoro.dorlevan.presentation.ui.activity.MelvaVoActivity;
import ru.telvoro.dorlevan.presentation.ui.activity.PellaZaActivity;

public final class DefaultValueFactory implements Function0 {
    /**
     * Chooses the branch in invoke. Because it never changes, one instance always gives the same
     * kind of value.
     */
    public final int mode;

    public DefaultValueFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new CardTariffEntityMapper();
            case 1:
                return new CardSubscriptionMapper();
            case 2:
                return CalriRoEntity.tablesSerializer();
            case 3:
                return CalriRoEntity.descriptionsSerializer();
            case 4:
                return CalriRoEntity.linksSerializer();
            case 5:
                return CalriRoEntity.Table.headersSerializer();
            case 6:
                return CalriRoEntity.Table.valuesSerializer();
            case 7:
                return CalriRoWidget.createSerializer();
            case 8:
                // A fresh random UUID is drawn on every call, so each call returns a different
                // 36-character hyphenated string.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 9:
                // Modes 9 and 12 both return Unit.INSTANCE.
                Unit unit = Unit.INSTANCE;
                return unit;
            case 10:
                // The local variable is never used. The read only initializes DefaultLocalHolder
                // before null is returned as the default.
                ProvidableCompositionLocal compositionLocal = DefaultLocalHolder.defaultCompositionLocal;
                return null;
            case 11:
                // The read only initializes OnBackPressedOwnerResolver, and the default is null.
                ProvidableCompositionLocal compositionLocal2 = OnBackPressedOwnerResolver.LocalOnBackPressedOwner;
                return null;
            case 12:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 13:
                return IconEntity.DeliveryPointEntity.pointTypeSerializer();
            case 14:
                // Reads CompositionLocals.localKey only to initialize that class, then returns the
                // AnimateFloatUtils singleton.
                ProvidableCompositionLocal compositionLocal3 = CompositionLocals.localKey;
                AnimateFloatUtils animateFloatUtils = AnimateFloatUtils.INSTANCE;
                return animateFloatUtils;
            case 15:
                // Constructs a new FloatUtils with argument 0 on each call.
                return new FloatUtils(0);
            case 16:
                // Reads CardRowContent.localKey only to initialize that class, then returns
                // Boolean.TRUE.
                ProvidableCompositionLocal compositionLocal4 = CardRowContent.localKey;
                Boolean bool = Boolean.TRUE;
                return bool;
            case 17:
                // Reads ScaffoldLayout.localKey only to initialize that class, then returns null.
                ProvidableCompositionLocal compositionLocal5 = ScaffoldLayout.localKey;
                return null;
            case 18:
                return new SybeZaComponent2();
            case 19:
                return new AccountIdsInteractor();
            case 20:
                return FundAccountEntity.createBigDecimalSerializer();
            case 21:
                return UserAccountEntity.statusSerializer();
            case 22:
                return UserAccountEntity.accountTypeSerializer();
            case 23:
                return UserAccountEntity.bigDecimalSerializer();
            case 24:
                return PossibilityCheckCreateRequestDto.bigDecimalSerializer();
            case 25:
                return RecipientDto.typeSerializer();
            case 26:
                return RecipientTypeDto.enumSerializer();
            case 27:
                // Reads a static field of MelvaVoActivity, which initializes that class. It then
                // fetches the component again and returns its viewModelFactory.
                int i = MelvaVoActivity.$r8$clinit;
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().viewModelFactory();
            case 28:
                int i2 = MelvaVoActivity.$r8$clinit;
                // Same as mode 27, but returns the cashback view-model factory.
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().cashbackViewModelFactory();
            // Modes 29 and above, and negative ones, get the same viewModelFactory as mode 27.
            // Here PellaZaActivity is initialized first.
            default:
                int i3 = PellaZaActivity.$r8$clinit;
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().viewModelFactory();
        }
    }
}
