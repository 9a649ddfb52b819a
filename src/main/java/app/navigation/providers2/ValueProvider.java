/*
 * A no-argument supplier whose `invoke` returns one value picked by the `index` fixed at
 * construction. Indexes 0 to 28 map to serializer factories, route-object serializers, mapper
 * instances, a component-resolved dependency, an HTTP client wrapper, a fixed string or `Unit`.
 * Any other index falls through to a shared static array of shimmer alphas. Some cases build a new
 * object on every call, while others return whatever the static factory gives.
 */
package app.navigation.providers2;

import sybeza.resources.SybeZaComponentHolder;

import authsettings.mapper.PasswordRuleNameMapperImpl;

import authsettings.mapper.PasswordErrorTypeMapperImpl;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation14.ObjectInstanceSerializer;

import okhttp3.OkHttpClient;

import ru.telvoro.advent.domain.entity.AdventEntity;
import ru.telvoro.advent.domain.entity.AdventSpecialPrizeEntity;
import ru.telvoro.garronia.presentation.model.FraudOperationCardBlockedInfoStateKt;
import ru.telvoro.dalvaro.presentation.navigation.Route$TestFeatureType;
import ru.telvoro.feedback.domain.entity.SurveyResultEntity;
import ru.telvoro.sybeza.domain.entity.insurance.DraftDataEntity;
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity;
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity;
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.UpdateAmountRequestDto;
import ru.telvoro.pririnix.presentation.model.card.Product;
import ru.telvoro.solmelin.data.network.dto.BankCodeType;
import ru.telvoro.solmelin.data.network.dto.SenderInfoDto;
import ru.telvoro.alrazo.skeleton.ViennaSkeletonTextView;

import app.belvetro.TestRoute;

import mirelix.serialization.MireLixRoute;

import authsettings.mapper2.AuthorizedDeviceMapper;

import app.authsettings.di.AuthSettingsComponent2;

import network.HttpClientWrapper;

public final class ValueProvider implements Function0 {
    /**
     * Meaningful values are 0 to 28; negatives and anything above 28 hit the default branch.
     */
    public final int index;

    public ValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Cases 0 to 9 and 12 to 15 delegate to static serializer factories on the entity
                // and DTO classes.
                return AdventEntity.specialPrizesSerializer();
            case 1:
                return AdventSpecialPrizeEntity.getPrizeTypeSerializer();
            case 2:
                return AdventSpecialPrizeEntity.getPointsSerializer();
            case 3:
                return DraftDataEntity.createPaymentSumSerializer();
            case 4:
                return MortgageInsuranceEntity.createContractsSerializer();
            case 5:
                return MortgageInsuranceEntity.InsuranceConditions.createDetailsSerializer();
            case 6:
                return MortgageInsuranceEntity.InsuranceConditions.createScheduledPaymentSerializer();
            case 7:
                return MortgageInsuranceEntity.InsuranceConditions.ProlongationRulesData.createRulesSerializer();
            case 8:
                // Ensures the activity class is initialized first.
                int i = MortgageFragmentsActivity.classInitTrigger;
                // After the class is initialized, the dependency is resolved through the component
                // held by the shared holder singleton.
                return SybeZaComponentHolder.INSTANCE.getComponent().resolveActivityDependency();
            case 9:
                return UpdateAmountRequestDto.createBigDecimalSerializer();
            case 10:
                // Each call creates a fresh `OkHttpClient`, so two calls for index 10 return
                // wrappers around different clients.
                OkHttpClient builder = new OkHttpClient();
                return new HttpClientWrapper(builder);
            case 11:
                // Builds a serializer for a singleton route object from its serial name, its
                // instance and an empty annotation array; case 16 does the same for another route.
                return new ObjectInstanceSerializer("ru.telvoro.dalvaro.presentation.navigation.Route.MainScreen", TestRoute.INSTANCE, new Annotation[0]);
            case 12:
                return Route$TestFeatureType.Companion.serializer();
            case 13:
                return Route$TestFeatureType.serializer();
            case 14:
                return BankCodeType.createSerializer();
            case 15:
                return SenderInfoDto.longListSerializer();
            case 16:
                return new ObjectInstanceSerializer("ru.telvoro.mirelix.presentation.navigation.Route.MireLix", MireLixRoute.INSTANCE, new Annotation[0]);
            case 17:
                return FraudOperationCardBlockedInfoStateKt.resolveFraudOperationCardBlockedInfoState();
            case 18:
                // Index 18 returns this constant, and the component constructor always sets that
                // index.
                return "RONLINE";
            case 19:
                // Cases 19 to 21 return a new mapper instance on every call rather than a shared
                // one.
                return new PasswordRuleNameMapperImpl();
            case 20:
                return new PasswordErrorTypeMapperImpl();
            case 21:
                return new AuthorizedDeviceMapper();
            case 22:
                return SurveyResultEntity.resolutionSerializer();
            case 23:
                return SurveyResultEntity.stringListSerializer();
            case 24:
                // Indexes 24, 25 and 26 yield `Unit.INSTANCE`, so callers receive no payload.
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Product.createSecondarySerializer();
            case 28:
                return Product.createPrimarySerializer();
            default:
                // Fallback for every unmatched index, returning the shared static array rather
                // than a copy.
                return ViennaSkeletonTextView.shimmerAlphas;
        }
    }

    // Variant bound to the auth settings component; always provides the fixed channel name.
    public ValueProvider(AuthSettingsComponent2 component) {
        // The component argument is ignored and not stored; only the fixed index matters.
        index = 18;
    }
}
