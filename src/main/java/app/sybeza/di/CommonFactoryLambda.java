/*
 * Dependency provider lambdas that each return one object chosen by a variant number fixed at
 * construction. Some variants build a new mapper or notifier on every call, some take an analytics
 * tracker or view model factory from a component holder at call time, many return serializers from
 * static factory methods on model classes, and several return Unit alone. No branch caches its
 * result, so repeated calls give whatever the chosen case yields each time.
 */
package app.sybeza.di;

import androidx.compose.runtime.k_2;

import app.bravitro.BraviTroComponentHolder;
import sybeza.mapper.PassportDataEntityToModelMapper;
import sybeza.mapper.PassportDataModelToEntityMapper;
import sybeza.resources.SybeZaComponentHolder;
import app.savings.showcase.AssetChangedNotifier;
import app.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.zalvoria.domain.entity.BrokerInfoEntity;
import ru.telvoro.zalvoria.domain.entity.CantCloseAccountReason;
import ru.telvoro.zalvoria.domain.entity.ClosingAccountEntity;
import ru.telvoro.zalvoria.domain.entity.InvestorEntity;
import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity;
import ru.telvoro.zalvoria.domain.entity.TaxStatusEntity;
import ru.telvoro.galvelix.presentation.ui.activity.GalveLixActivity;
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel;
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel;
import ru.telvoro.privilege.presentation.model.digest.DigestBottomSheetParams;
import ru.telvoro.privilege.presentation.model.digest.DigestModel;
import ru.telvoro.products.data.network.dto.ProductsDto;
import ru.telvoro.mimemex.data.network.dto.GalveTraDto;
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioArgumentModel;

public final class CommonFactoryLambda implements Function0 {
    public final int variant;

    public CommonFactoryLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The variant is read on each call rather than at construction, so one instance always
        // returns the same kind of object.
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 build a new passport mapper on every call, one for each
                // direction between entity and model.
                return new PassportDataEntityToModelMapper();
            case 1:
                return new PassportDataModelToEntityMapper();
            case 2:
                // The four arguments are passed to FlowUtils.createSharedFlow as they stand; the
                // flow is obtained on each call, not stored here.
                return FlowUtils.createSharedFlow(0, 0, null, 7);
            case 3:
                // The component is taken from SybeZaComponentHolder when this runs, not when the
                // lambda is built, so the holder must be ready by then.
                return SybeZaComponentHolder.INSTANCE.getComponent().getAnalyticsTracker();
            case 4: {
                // Reading the static field initialises the activity class first
                int stable = GalveLixActivity.stable;
                // The view model factory likewise comes from the BraviTro component at call time,
                // after the static read above.
                return BraviTroComponentHolder.INSTANCE.getComponent().getViewModelFactory();
            }
            case 5:
                // Variants 5, 7, 12, 13, 14 and 28 do nothing and return Unit.
                return Unit.INSTANCE;
            case 6:
                // The serializer branches only forward to static creators on the model classes, so
                // adding a serializable type means adding a case and a matching creator.
                return GalveTraDto.Referrals.createSerializer();
            case 7:
                return Unit.INSTANCE;
            case 8:
                return AddressEditArgumentModel.createStartFieldTypeSerializer();
            case 9:
                return AddressEditArgumentModel.createInitialValuesSerializer();
            case 10:
                return ChangeJobInfoArgumentModel.createFieldTypeSerializer();
            case 11:
                // Variant 11 returns a fresh AssetChangedNotifier on each call, so separate calls
                // never share one notifier.
                return new AssetChangedNotifier();
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // The result of k_2.o is returned unchanged.
                return k_2.o("");
            case 16:
                return DigestBottomSheetParams.createChildSerializer();
            case 17:
                return DigestModel.NewsModel.ComponentItem.createSerializer();
            case 18:
                return DigestModel.NewsModel.ComponentItem.SquircleCellChevronItem.createNestedSerializer();
            case 19:
                return ElveRioArgumentModel.createSerializer();
            case 20:
                // Variants 20 to 27 cover the brokerage entities: investor, account closing,
                // terminal status and tax status serializers.
                return BrokerInfoEntity.createInvestorSerializer();
            case 21:
                return CantCloseAccountReason.createSerializer();
            case 22:
                return ClosingAccountEntity.createCannotCloseReasonSerializer();
            case 23:
                return InvestorEntity.createInvestorTypeSerializer();
            case 24:
                return QuikInfoEntity.MobileTerminal.createStatusSerializer();
            case 25:
                return QuikInfoEntity.MobileTerminal.Status.createSerializer();
            case 26:
                return TaxStatusEntity.createSerializer();
            case 27:
                return TaxStatusEntity.TaxStatus.createSerializer();
            case 28:
                return Unit.INSTANCE;
            // Every variant from 29 upward yields the products card serializer.
            default:
                return ProductsDto.createCardSerializer();
        }
    }
}
