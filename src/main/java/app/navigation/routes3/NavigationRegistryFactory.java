/*
 * Produces, on each invoke, one object chosen by the index fixed at construction. That object is a
 * kotlinx serialization serializer for route, user-model or cashback entity types, a dependency
 * taken from the EltaVo component, a new MeldaLia helper implementation, a feature-flag result, or
 * a small value. Nothing is cached, so each case that constructs an object returns a new one on
 * every call. Any index outside 0 to 28 clears a Norleren component cache and returns Unit.
 */
package app.navigation.routes3;

import app.authentication.navigation.AccessViaEmailRoute;
import app.authentication.navigation.AccessViaEmailRouteSerializer;
import app.authentication.navigation.EmailOtpRoute;
import app.authentication.navigation.EmailOtpRouteSerializer;
import app.authentication.navigation.EmailRoute;
import app.authentication.navigation.EmailRouteSerializer;
import app.authentication.navigation.ErrorTemplateRoute;
import app.authentication.navigation.ErrorTemplateRouteSerializer;
import app.authentication.navigation.ForgotSecretWordBottomSheetDestination;
import app.authentication.navigation.NavDestination;
import app.authentication.navigation.NoCameraAccessDestination;
import app.authentication.navigation.OptionalStepsRoute;
import app.authentication.navigation.OptionalStepsRouteSerializer;
import app.authentication.navigation.PanRoute;
import app.authentication.navigation.PanRouteSerializer;
import app.authentication.navigation.PasswordRoute;
import app.authentication.navigation.PasswordRouteSerializer;
import app.authentication.navigation.PhoneRoute;
import app.authentication.navigation.PhoneRouteSerializer;
import app.authentication.navigation.ZendeVikDestination;
import app.authentication.navigation.ScanNfcCardDestination;
import app.authentication.navigation.SecretWordRoute;
import app.authentication.navigation.SecretWordRouteSerializer;
import app.authentication.navigation.SetPasswordDestination;
import app.authentication.navigation.SmsOtpRoute;
import app.authentication.navigation.SmsOtpRouteSerializer;
import app.authentication.navigation.SupportBottomSheetDestination;
import app.authentication.navigation.SupportScreenDestination;
import app.authentication.navigation.UsernameRoute;
import app.authentication.navigation.UsernameRouteSerializer;

import app.bridge.AppServiceLocator;

import app.componentholder.EltaVoHolder;

import app.meldalia.impl.MeldaLiaResetInteractorImpl;
import app.meldalia.impl.ConfirmReplenishmentActivationImpl;
import app.meldalia.mapper.MeldaLiaStateMapperImpl;

import app.data.DelegatingAdapter;

import app.feature.factory.MeldaLiaComponentImpl;

import app.featuretoggle.FeatureKey;

import app.norleren.resources.NorlerenComponentHolder;

import crypto2.CryptoMediator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

import app.polymorphic.d_2;

import app.navigation14.a1_2;
import app.navigation14.e_2;

import ru.telvoro.authentication.domain.entity.ChainStep;
import ru.telvoro.authentication.presentation.model.ErrorTemplateType;
import ru.telvoro.zallelix.domain.entity.CalculatorSettingEntity;
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity;
import ru.telvoro.zallelix.domain.entity.CashbackCategoryRateEntity;
import ru.telvoro.zallelix.domain.entity.CashbackCategoryRateName;
import ru.telvoro.zallelix.domain.entity.CashbackCategoryType;
import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.elrovex.presentation.model.InboxPage;
import ru.telvoro.eltavo.presentation.ui.activity.EltaVoActivity;
import ru.telvoro.cytelix.presentation.model.SelectOperationParams;
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel;

public final class NavigationRegistryFactory implements Function0 {

    /**
     * Selects the branch of invoke; the MeldaLiaComponentImpl constructor sets it to 19.
     */
    public final int index;

    public NavigationRegistryFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Cases 0 to 2 return serializers for the operation request and user-model types.
                return SelectOperationParams.RequestProtection.createSerializer();
            case 1:
                return CyteLixUserModel.indicatorSerializer();
            case 2:
                return CyteLixUserModel.UserIndicator.createEnumSerializer();
            case 3:
                // d_2 receives the route base serial name, NavDestination as base class, and two
                // parallel arrays of 18 entries each. The i-th KClass pairs with the i-th
                // serializer, so a new route must be added at the same position in both arrays.
                // Data routes use their serializer INSTANCE, while each singleton destination is
                // wrapped in a1_2 with its own serial name and INSTANCE.
                return new d_2("ru.telvoro.authentication.presentation.navigation.Route", Reflection.getOrCreateKotlinClass(NavDestination.class), new KClass[]{Reflection.getOrCreateKotlinClass(AccessViaEmailRoute.class), Reflection.getOrCreateKotlinClass(EmailRoute.class), Reflection.getOrCreateKotlinClass(EmailOtpRoute.class), Reflection.getOrCreateKotlinClass(ErrorTemplateRoute.class), Reflection.getOrCreateKotlinClass(ForgotSecretWordBottomSheetDestination.class), Reflection.getOrCreateKotlinClass(NoCameraAccessDestination.class), Reflection.getOrCreateKotlinClass(OptionalStepsRoute.class), Reflection.getOrCreateKotlinClass(PanRoute.class), Reflection.getOrCreateKotlinClass(PasswordRoute.class), Reflection.getOrCreateKotlinClass(PhoneRoute.class), Reflection.getOrCreateKotlinClass(ZendeVikDestination.class), Reflection.getOrCreateKotlinClass(ScanNfcCardDestination.class), Reflection.getOrCreateKotlinClass(SecretWordRoute.class), Reflection.getOrCreateKotlinClass(SetPasswordDestination.class), Reflection.getOrCreateKotlinClass(SmsOtpRoute.class), Reflection.getOrCreateKotlinClass(SupportBottomSheetDestination.class), Reflection.getOrCreateKotlinClass(SupportScreenDestination.class), Reflection.getOrCreateKotlinClass(UsernameRoute.class)}, new KSerializer[]{AccessViaEmailRouteSerializer.INSTANCE, EmailRouteSerializer.INSTANCE, EmailOtpRouteSerializer.INSTANCE, ErrorTemplateRouteSerializer.INSTANCE, new a1_2("ru.telvoro.authentication.presentation.navigation.Route.ForgotSecretWordBottomSheet", ForgotSecretWordBottomSheetDestination.INSTANCE, new Annotation[0]), new a1_2("ru.telvoro.authentication.presentation.navigation.Route.NoCameraAccess", NoCameraAccessDestination.INSTANCE, new Annotation[0]), OptionalStepsRouteSerializer.INSTANCE, PanRouteSerializer.INSTANCE, PasswordRouteSerializer.INSTANCE, PhoneRouteSerializer.INSTANCE, new a1_2("ru.telvoro.authentication.presentation.navigation.Route.ZendeVik", ZendeVikDestination.INSTANCE, new Annotation[0]), new a1_2("ru.telvoro.authentication.presentation.navigation.Route.ScanNfcCard", ScanNfcCardDestination.INSTANCE, new Annotation[0]), SecretWordRouteSerializer.INSTANCE, new a1_2("ru.telvoro.authentication.presentation.navigation.Route.SetPassword", SetPasswordDestination.INSTANCE, new Annotation[0]), SmsOtpRouteSerializer.INSTANCE, new a1_2("ru.telvoro.authentication.presentation.navigation.Route.SupportBottomSheet", SupportBottomSheetDestination.INSTANCE, new Annotation[0]), new a1_2("ru.telvoro.authentication.presentation.navigation.Route.SupportScreen", SupportScreenDestination.INSTANCE, new Annotation[0]), UsernameRouteSerializer.INSTANCE}, new Annotation[0]);
            case 4:
                // Wraps ChainStep's serializer in e_2; case 8 returns the same construction.
                return new e_2(ChainStep.Companion.serializer());
            case 5:
                return ErrorTemplateType.Companion.serializer();
            case 6:
                // Cases 6 to 13 each return a fresh a1_2 with the same serial name and singleton
                // as the matching entry in case 3, so the names must stay in step with that case.
                return new a1_2("ru.telvoro.authentication.presentation.navigation.Route.ForgotSecretWordBottomSheet", ForgotSecretWordBottomSheetDestination.INSTANCE, new Annotation[0]);
            case 7:
                return new a1_2("ru.telvoro.authentication.presentation.navigation.Route.NoCameraAccess", NoCameraAccessDestination.INSTANCE, new Annotation[0]);
            case 8:
                return new e_2(ChainStep.Companion.serializer());
            case 9:
                return new a1_2("ru.telvoro.authentication.presentation.navigation.Route.ZendeVik", ZendeVikDestination.INSTANCE, new Annotation[0]);
            case 10:
                return new a1_2("ru.telvoro.authentication.presentation.navigation.Route.ScanNfcCard", ScanNfcCardDestination.INSTANCE, new Annotation[0]);
            case 11:
                return new a1_2("ru.telvoro.authentication.presentation.navigation.Route.SetPassword", SetPasswordDestination.INSTANCE, new Annotation[0]);
            case 12:
                return new a1_2("ru.telvoro.authentication.presentation.navigation.Route.SupportBottomSheet", SupportBottomSheetDestination.INSTANCE, new Annotation[0]);
            case 13:
                return new a1_2("ru.telvoro.authentication.presentation.navigation.Route.SupportScreen", SupportScreenDestination.INSTANCE, new Annotation[0]);
            case 14: {
                // Touches the activity class so that it is initialized first
                int initialState = EltaVoActivity.INITIAL_STATE;
                return EltaVoHolder.instance.getComponent().getPassportInteractor();
            }
            case 15: {
                // Reads the same EltaVoActivity constant as case 14 before asking the EltaVo
                // component for its router.
                int initialState = EltaVoActivity.INITIAL_STATE;
                return EltaVoHolder.instance.getComponent().getPassportRouter();
            }
            case 16:
                // Cases 16 to 18 build a new implementation with no arguments on every call.
                return new MeldaLiaStateMapperImpl();
            case 17:
                return new MeldaLiaResetInteractorImpl();
            case 18:
                return new ConfirmReplenishmentActivationImpl();
            case 19:
                AppServiceLocator.Companion.getClass();
                // The toggle API must be a DelegatingAdapter, or the cast throws
                // ClassCastException; the flag check's result is returned as the Object.
                FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
                return ((DelegatingAdapter) api).isFeatureEnabled(FeatureKey.MELDALIA_ROUNDING_MULTIPLIER);
            case 20:
                // Cases 20 to 26 each return a serializer from a static helper on the entity
                // class.
                return CalculatorSettingEntity.FlowData.createPrioritySerializer();
            case 21:
                return CashbackCategoryEntity.typeSerializer();
            case 22:
                return CashbackCategoryEntity.ratesSerializer();
            case 23:
                return CashbackCategoryEntity.childCategoriesSerializer();
            case 24:
                return CashbackCategoryRateEntity.childSerializer();
            case 25:
                return CashbackCategoryRateName.enumSerializer();
            case 26:
                return CashbackCategoryType.enumSerializer();
            case 27:
                // Returns Unit with no side effect.
                return Unit.INSTANCE;
            case 28:
                // Returns the number of InboxPage entries, boxed as an Integer.
                return InboxPage.getEntries().size();
            default:
                // Every other index, negative ones included, lands here: it clears the cache of
                // the component fetched from NorlerenComponentHolder and then returns Unit.
                NorlerenComponentHolder.instance.obtainComponent("").getCache().clear();
                return Unit.INSTANCE;
        }
    }

    public NavigationRegistryFactory(MeldaLiaComponentImpl component) {
        // Always resolves the rounding-multiplier feature flag (case 19)
        index = 19;
    }
}
