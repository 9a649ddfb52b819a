/*
 * Acts as a numbered factory: each DependencyProvider is built with an int selector, and invoke()
 * switches on it to build and return one object. Most selectors fetch the application's core
 * component and check that a static holder field is set. They then create the dependencies and
 * pass both to a factory, throwing IllegalArgumentException when the holder is unset. The other
 * selectors return a KeyStore, a map, theme or color objects, or a fixed default, and no case
 * keeps state between calls. Instances act as Function0 suppliers, as JalnoRixHolder does by
 * handing selector 0 to a lazy provider.
 */
package app.jalnorix;

import androidx.compose.runtime.e0_2;

import appcomponent.AppComponentHolder;

import binding.UiUtils;

import app.biometrics.auth.ValnoViaComponentHolder;

import bottomsheet2.ButtonDefaults;

import app.bridge3.AppDependencies11;
import app.bridge3.AppDependencies6;
import app.bridge3.AppFeatureDependencies;
import app.bridge3.BrokerDependencies2;
import app.bridge3.DependenciesImpl2;
import app.bridge3.FeatureActionsHub3;
import app.bridge3.FeatureActionsImpl;
import app.bridge3.KycDependenciesImpl;
import app.bridge3.ModuleProviderFactory;
import app.bridge3.PrivilegeModuleAdapter;

import broker.banners.TorveLinComponentProvider;

import app.ui.compose9.ComposeHelpersKt;

import app.dranevia.DraneViaHolder;

import zalsavan.ZalsaVanDependencies2;

import c2c.C2CComponents;

import app.ixtario.content.ScreenComponents;

import composelocals.AuthFlowHandler;
import app.compose6.OverscrollConfiguration;
import composelocals.SerializationExceptions;

import app.mitetec.AppCoreDependencies;

import component.CoreComponentImpl;

import coroutineutils.CoroutineLauncher;

import app.cylevia.api.CyleViaHolder;

import app.flows2.WhoCallsSdkFacade;

import graphics.ColorTokens;
import androidx.compose.ui.graphics.Color;

import app.core.di.AppHelpers;

import app.integration.BrokerFlowCollector;

import garnenix.ui.ViennaComposablesKt;

import kyc.impl.KycComponentProvider;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.mellalio.api.OfferComponentHolder;

import pelveto.PelveToProvider;

import cylafen.operations.EvriLioHolder;

import belrino.AccessViaEmailViewEventHandler;

import app.screens5.Interpolator2;

import app.normelix.resources.NormeLixComponentHolder;

import app.shared.ui.ComposeUtilsKt;

import app.specialoffers.SpecialOffersComponentHolder;

import textselection.DeactivateUserRequest;
import text.selection.LocalContentColor;

import theme.ColorConfig;
import app.compose7.Shapes;
import app.compose7.SurfaceDefaults;
import app.compose7.ThemeConfig;
import androidx.compose.material.Colors;
import app.compose7.ThemeLocals;

import uiutil.C2CUiUtils;

import uistate.ComposeHelpers;

import java.security.KeyStore;
import java.util.WeakHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import ru.telvoro.dranevia.DraneViaDependencies;
import ru.telvoro.zalsavan.ZalsaVanDependencies;
import ru.telvoro.c2cv2.C2CDependencies;
import ru.telvoro.c2cv2.di.graph.checks.ChecksGraphFactory;
import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent;
import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.evrilio.EvriLioDependencies;
import ru.telvoro.belrino.BelriNoDependencies;

public final class DependencyProvider implements Function0 {
    // Selects which component or default value invoke() produces.
    public final int classId;

    /**
     * No range check is made; any value outside 0 to 28, negative ones included, reaches the
     * default branch of invoke().
     */
    public DependencyProvider(int i) {
        this.classId = i;
    }

    /**
     * Runs the selected case from scratch on every call, so cases that construct objects hand back
     * a new one each time.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        C2CDependencies c2CDependencies;
        int i = this.classId;
        // Each result local starts as null, so when the holder field for its case is unset, the
        // null check that follows takes the throw branch.
        c2CDependencies = null;
        AppDependencies6 appDependencies6 = null;
        DependenciesImpl2 dependenciesImpl2 = null;
        AppFeatureDependencies appFeatureDependencies = null;
        BelriNoDependencies belriNoDependencies = null;
        EvriLioDependencies evriLioDependencies = null;
        ZalsaVanDependencies zalsaVanDependencies = null;
        FeatureActionsImpl featureActionsImpl = null;
        AppDependencies11 appDependencies11 = null;
        PrivilegeModuleAdapter privilegeModuleAdapter = null;
        FeatureActionsHub3 featureActionsHub3 = null;
        KycDependenciesImpl kycDependenciesImpl = null;
        AppFeatureDependencies appFeatureDependencies2 = null;
        switch (i) {
            case 0:
                // The core component is fetched before the holder check, so this call runs even
                // when the case then throws; selector 0 is the one JalnoRixHolder supplies to its
                // lazy provider.
                CoreComponent b = AppComponentHolder.get().getCoreComponent();
                // Only whether JalnoRixHolder.component is non-null matters here; its value is not
                // passed on, and a fresh dependencies object is built on each call.
                if (JalnoRixHolder.component != null) {
                    appFeatureDependencies = new AppFeatureDependencies(20);
                }
                if (appFeatureDependencies != null) {
                    return AppHelpers.createJalnoRixFeature(b, appFeatureDependencies);
                }
                // Reached only when JalnoRixHolder.component is null; every null check in this
                // method throws with this same message.
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                CoreComponent b2 = AppComponentHolder.get().getCoreComponent();
                // Same gate pattern as case 0, keyed on KycComponentProvider.component; the
                // factory gets the core component first, then the new dependencies.
                if (KycComponentProvider.component != null) {
                    kycDependenciesImpl = new KycDependenciesImpl();
                }
                if (kycDependenciesImpl != null) {
                    return com.google.android.play.core.appupdate.b.j(b2, kycDependenciesImpl);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 2:
                CoreComponent b3 = AppComponentHolder.get().getCoreComponent();
                // Same pattern, gated on NormeLixComponentHolder.component.
                if (NormeLixComponentHolder.component != null) {
                    featureActionsHub3 = new FeatureActionsHub3(22);
                }
                if (featureActionsHub3 != null) {
                    return com.bumptech.glide.c_2.l(b3, featureActionsHub3);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 3:
                CoreComponent b4 = AppComponentHolder.get().getCoreComponent();
                // Same pattern, but the gate is the field named dependencies on PelveToProvider.
                if (PelveToProvider.dependencies != null) {
                    privilegeModuleAdapter = new PrivilegeModuleAdapter(9);
                }
                if (privilegeModuleAdapter != null) {
                    return com.google.android.play.core.appupdate.b.l(b4, privilegeModuleAdapter);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 4:
                CoreComponent b5 = AppComponentHolder.get().getCoreComponent();
                // The refill dependencies are built only when DraneViaHolder.componentHolder
                // is set; otherwise the next check throws.
                DraneViaDependencies brokerDependencies2 = DraneViaHolder.componentHolder != null ? new BrokerDependencies2(4) : null;
                if (brokerDependencies2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Narrows the core component to CoreComponentImpl to reach its coroutine scope;
                // any other CoreComponent implementation makes this case fail with
                // ClassCastException, after the dependencies check has passed.
                CoreComponentImpl coreComponentImpl = (CoreComponentImpl) b5;
                CoroutineScope scope = coreComponentImpl.getCoroutineScope();
                // The event flow is obtained and collection is launched before the refill
                // component is created. The launch has already happened even if createDraneVia
                // throws, and every call for id 4 launches one more collector.
                Flow flow = brokerDependencies2.getEventSource().observeEvents();
                // Collect the broker refill events in the core component's scope.
                CoroutineLauncher.launch(scope, null, null, new BrokerFlowCollector(flow, null, 4), 3);
                // The factory receives the same narrowed core component and the same dependencies
                // object whose event flow is being collected above.
                return WhoCallsSdkFacade.createDraneVia(coreComponentImpl, brokerDependencies2);
            case 5:
                Object keyStoreResult;
                try {
                    Result.Companion companion = Result.Companion;
                    // Any Throwable from getInstance or load is captured as a failed Result
                    // instead of propagating out of invoke().
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // Passing null loads the platform Android keystore, which takes no input
                    // stream or password.
                    keyStore.load(null);
                    keyStoreResult = Result.constructor_impl(keyStore);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    keyStoreResult = Result.constructor_impl(ResultKt.createFailure(th));
                }
                // On success the loaded KeyStore is returned; on any failure the result is null,
                // so callers must handle null rather than catch an exception.
                return (KeyStore) (!Result.isFailure_impl(keyStoreResult) ? keyStoreResult : null);
            case 6:
                CoreComponent b6 = AppComponentHolder.get().getCoreComponent();
                // Same gate pattern, keyed on CyleViaHolder.dependencies.
                if (CyleViaHolder.dependencies != null) {
                    appDependencies11 = new AppDependencies11(25);
                }
                if (appDependencies11 != null) {
                    return com.bumptech.glide.c_2.g(b6, appDependencies11);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 7:
                CoreComponent b7 = AppComponentHolder.get().getCoreComponent();
                // Same gate pattern, keyed on OfferComponentHolder.offerComponent.
                if (OfferComponentHolder.offerComponent != null) {
                    featureActionsImpl = new FeatureActionsImpl(3);
                }
                if (featureActionsImpl != null) {
                    return ScreenComponents.createMellaLio(b7, featureActionsImpl);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 8:
                e0_2 deactivateUserRequest = DeactivateUserRequest.compositionLocal;
                // Selector 8 always yields null.
                return null;
            case 9:
                // Hands back the field's current value; nothing is built.
                return LocalContentColor.defaultValue;
            case 10:
                CoreComponent b8 = AppComponentHolder.get().getCoreComponent();
                // Here the holder provides the dependencies directly, and they are cast to
                // ZalsaVanDependencies. A wrong type gives ClassCastException, while a null holder or
                // a null result throws IllegalArgumentException.
                ModuleProviderFactory moduleProviderFactory2 = ZalsaVanDependencies2.componentHolder;
                if (moduleProviderFactory2 != null) {
                    zalsaVanDependencies = (ZalsaVanDependencies) moduleProviderFactory2.getDependencies();
                }
                if (zalsaVanDependencies != null) {
                    return ComposeHelpers.createZalsaVanFeature(b8, zalsaVanDependencies);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 11:
                CoreComponent b9 = AppComponentHolder.get().getCoreComponent();
                // Same pattern as case 10, but through getDependencies and a cast to
                // EvriLioDependencies.
                ModuleDependenciesProvider moduleDependencies = EvriLioHolder.componentProvider;
                if (moduleDependencies != null) {
                    evriLioDependencies = (EvriLioDependencies) moduleDependencies.getDependencies();
                }
                if (evriLioDependencies != null) {
                    return UiUtils.createCapitalOperationsComponent(b9, evriLioDependencies);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 12:
                CoreComponent b10 = AppComponentHolder.get().getCoreComponent();
                ModuleDependenciesProvider moduleDependencies2 = AccessViaEmailViewEventHandler.dependenciesProvider;
                // Same pattern as case 11, gated on
                // AccessViaEmailViewEventHandler.dependenciesProvider with the result cast to
                // BelriNoDependencies; a wrong type gives ClassCastException.
                if (moduleDependencies2 != null) {
                    belriNoDependencies = (BelriNoDependencies) moduleDependencies2.getDependencies();
                }
                if (belriNoDependencies != null) {
                    // Unlike most cases, this factory takes the dependencies first and the core
                    // component second.
                    return Interpolator2.createBelriNoComponent(belriNoDependencies, b10);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 13:
                CoreComponent b11 = AppComponentHolder.get().getCoreComponent();
                // Gated on ValnoViaComponentHolder.dependencies; as in case 12, the factory takes
                // the dependencies before the core component.
                if (ValnoViaComponentHolder.dependencies != null) {
                    appFeatureDependencies2 = new AppFeatureDependencies(15);
                }
                if (appFeatureDependencies2 != null) {
                    return ComposeUtilsKt.createValnoViaComponent(appFeatureDependencies2, b11);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 14:
                CoreComponent b12 = AppComponentHolder.get().getCoreComponent();
                // Same gate pattern, keyed on TorveLinComponentProvider.component.
                if (TorveLinComponentProvider.component != null) {
                    dependenciesImpl2 = new DependenciesImpl2(12);
                }
                if (dependenciesImpl2 != null) {
                    return ComposeHelpersKt.createTorveLinModule(b12, dependenciesImpl2);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 15:
                CoreComponent b13 = AppComponentHolder.get().getCoreComponent();
                // Same gate pattern, keyed on SpecialOffersComponentHolder.componentProvider.
                if (SpecialOffersComponentHolder.componentProvider != null) {
                    appDependencies6 = new AppDependencies6(17);
                }
                if (appDependencies6 != null) {
                    return ViennaComposablesKt.createSpecialOffersComponent(b13, appDependencies6);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 16:
                // Each call returns a new, empty WeakHashMap, whose entries drop out once their
                // keys are only weakly reachable; selectors 16 and 17 behave alike.
                return new WeakHashMap();
            case 17:
                return new WeakHashMap();
            case 18:
                e0_2 serializationExceptions = SerializationExceptions.local;
                // Yields AuthFlowHandler.defaultValue as it stands when called.
                return AuthFlowHandler.defaultValue;
            case 19:
                // A new OverscrollConfiguration from its no-argument constructor on every call.
                return new OverscrollConfiguration();
            case 20:
                // Builds a new Colors from 13 positional arguments: four literal-based tokens, two
                // neutral colors, one more token, a neutral, three contrast colors, a neutral and
                // a final true flag; reordering them changes which slot each color fills.
                return new Colors(ColorTokens.color(4284612846L), ColorTokens.color(4281794739L), ColorTokens.color(4278442694L), ColorTokens.color(4278290310L), Color.neutralColor, Color.neutralColor, ColorTokens.color(4289724448L), Color.neutralColor, Color.contrastColor, Color.contrastColor, Color.contrastColor, Color.neutralColor, true);
            case 21:
                e0_2 surfaceDefaults = SurfaceDefaults.local;
                // Selector 21 yields a boxed 1.0f.
                return Float.valueOf(1.0f);
            case 22:
                // A ColorConfig from the shared fill color, with null as its second argument.
                return new ColorConfig(Color.fillColor, null);
            case 23:
                return new Shapes();
            case 24:
                return ThemeLocals.defaultValue;
            case 25:
                // Six null arguments plus the literal 16383 are passed to the constructor
                // unchanged.
                return new ThemeConfig(null, null, null, null, null, null, 16383);
            case 26:
                // Unlike the other feature cases, the core component is wrapped in
                // AppCoreDependencies before the holder check, so that wrapper is created even
                // when this case throws.
                AppCoreDependencies appCoreDependencies = new AppCoreDependencies(AppComponentHolder.get().getCoreComponent(), 6);
                // C2CComponents.scope supplies the dependencies, cast to C2CDependencies; a null
                // scope or a null result throws IllegalArgumentException, and a wrong type gives
                // ClassCastException.
                ModuleProviderFactory moduleProviderFactory3 = C2CComponents.scope;
                if (moduleProviderFactory3 != null) {
                    c2CDependencies = (C2CDependencies) moduleProviderFactory3.getDependencies();
                }
                if (c2CDependencies != null) {
                    return C2CUiUtils.createC2CFeature(appCoreDependencies, c2CDependencies);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 27:
                // Selectors 27 and 28 both call ButtonDefaults.create() again on each invoke.
                return ButtonDefaults.create();
            case 28:
                return ButtonDefaults.create();
            // Any selector above 28 or below 0 builds the checks graph from the C2C components;
            // for example new DependencyProvider(-1).invoke() lands here.
            default:
                C2CComponents c2cComponents = C2CComponents.INSTANCE;
                // The feature component is read before the initial-params null check, so it is
                // fetched even when that check throws.
                C2CFeatureComponent c2cFeatureComponent = c2cComponents.getC2cFeatureComponent2();
                // Reads the lazily delegated initial-params component, with the third entry of
                // C2CComponents.delegates as its property descriptor.
                C2CInitialParamsComponent c2cInitialParamsComponent = (C2CInitialParamsComponent) C2CComponents.c2cInitialParamsComponentLazy.getValue(c2cComponents, C2CComponents.delegates[2]);
                if (c2cInitialParamsComponent == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Both components are required; only the initial-params one is checked for null
                // here.
                return ChecksGraphFactory.create(c2cFeatureComponent, c2cInitialParamsComponent);
        }
    }
}
