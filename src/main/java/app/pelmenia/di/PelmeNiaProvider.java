/*
 * Constructs call-feature objects for the pelmenia module by index. invoke() switches on classId
 * and builds one new object from the lazy module's dependencies, its core dependencies, and values
 * read from its other lazy holders through getValue(). Those values are cast to the parameter
 * types the constructors need, so each holder must contain an object of that type or the cast
 * throws ClassCastException. Several cases, such as 5, 10, 13 and 14, also cast the core app's
 * navigation manager to NavigationControlManager before reading the navigator, common params, demo
 * mode or scope from it.
 */
package app.pelmenia.di;

import app.pelmenia.service.IncomingCallServiceManagerImpl;
import app.pelmenia.service.PelmeNiaServiceManagerImpl;

import app.core.navigation.NavigationControlManager;
import app.pelmenia.router.IncomingCallRouter;
import app.pelmenia.notifier.NotifierImpl;
import app.norbetix.PelmeNiaSessionImpl;
import app.braritix.PelmeNiaApiImpl;
import app.braritix.PelmeNiaCoreDependenciesImpl;
import app.lifecycle2.BluetoothHeadsetController;
import app.push3.CallStatusProviderImpl;
import app.webrtc.RtcClientImpl;
import app.webrtc.RtcStatsProviderImpl;
import app.pelmenia.PelmeNiaFloatingManager;
import auth.di.ComponentPropertyReference;
import pelmenia.analytics.AmplitudeEventTracker;
import pelmenia.demo.DemoSwitchingRestApi;
import pelmenia.push.DeviceCallValidator;
import pelmenia.wiring.PelmeNiaInteractorImpl;
import pelmenia.PelmeNiaRepositoryImpl;
import lifecycle.switchmap.SwitchMapFactory;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.telvoro.pelmenia.data.IncomingCallDeviceValidator;
import ru.telvoro.pelmenia.data.IncomingCallPushParser;
import ru.telvoro.pelmenia.data.network.api.RestApi;
import ru.telvoro.pelmenia.domain.repo.PelmeNiaRepository;
import ru.telvoro.pelmenia.infrastructure.rtc.RtcClient;
import ru.telvoro.pelmenia.infrastructure.rtc.RtcStatsProvider;
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallServiceManager;
import ru.telvoro.pelmenia.presentation.navigation.Router;

public final class PelmeNiaProvider implements Function0 {
    public final int classId;
    public final PelmeNiaLazyModule component;

    /**
     * The index is stored without a check; any value other than 0 to 15 falls through to the
     * default branch and builds PelmeNiaServiceManagerImpl.
     */
    public PelmeNiaProvider(PelmeNiaLazyModule pelmeNiaLazyModule, int i) {
        this.classId = i;
        this.component = pelmeNiaLazyModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        PelmeNiaLazyModule pelmeNiaLazyModule = this.component;
        switch (i) {
            case 0:
                return new CallStatusProviderImpl(pelmeNiaLazyModule.dependencies.getCallActions());
            case 1:
                // Reads the same pushParserLazy value that case 11 uses, so the validator and the
                // incoming call service manager work from one parser.
                return new DeviceCallValidator(pelmeNiaLazyModule.dependencies.getConfigActions(), (IncomingCallPushParser) pelmeNiaLazyModule.pushParserLazy.getValue());
            case 2:
                // Passes two property references over the module itself, distinguished by their
                // integer argument, rather than values resolved at this point.
                return new PelmeNiaApiImpl(new ComponentPropertyReference(pelmeNiaLazyModule, 16), new ComponentPropertyReference(pelmeNiaLazyModule, 17));
            case 3:
                return new SwitchMapFactory(pelmeNiaLazyModule.coreDependencies.getContext());
            case 4:
                return new BluetoothHeadsetController(pelmeNiaLazyModule.coreDependencies.getContext());
            case 5:
                PelmeNiaCoreDependenciesImpl pelmeNiaCoreDependenciesImpl = pelmeNiaLazyModule.coreDependencies;
                // The router combines the navigator from the navigation manager with context,
                // resources, notification permission actions, and the values held by
                // serviceManagerLazy and deviceValidatorLazy.
                return new IncomingCallRouter(((NavigationControlManager) pelmeNiaCoreDependenciesImpl.coreApp.getNavigationManager()).getNavigator(), pelmeNiaCoreDependenciesImpl.getContext(), pelmeNiaCoreDependenciesImpl.getResourceManager(), (IncomingCallServiceManager) pelmeNiaLazyModule.serviceManagerLazy.getValue(), pelmeNiaLazyModule.dependencies.getNotificationPermissionActions(), (IncomingCallDeviceValidator) pelmeNiaLazyModule.deviceValidatorLazy.getValue());
            case 6:
                return new NotifierImpl(pelmeNiaLazyModule.coreDependencies.getContext());
            case 7:
                // The interactor only wraps the repository value. Case 12 shows how a repository
                // of this kind is assembled.
                return new PelmeNiaInteractorImpl((PelmeNiaRepository) pelmeNiaLazyModule.repositoryLazy.getValue());
            case 8:
                return new PelmeNiaSessionImpl(pelmeNiaLazyModule.coreDependencies.getAppStorage());
            case 9:
                // Receives the core app directly, together with the Router value held by
                // routerLazy.
                return new PelmeNiaFloatingManager(pelmeNiaLazyModule.coreDependencies.coreApp, (Router) pelmeNiaLazyModule.routerLazy.getValue());
            case 10:
                // Analytics events are tracked together with the common params taken from the
                // navigation manager.
                return new AmplitudeEventTracker(pelmeNiaLazyModule.dependencies.getAnalytics(), ((NavigationControlManager) pelmeNiaLazyModule.coreDependencies.coreApp.getNavigationManager()).getCommonParams());
            case 11:
                return new IncomingCallServiceManagerImpl(pelmeNiaLazyModule.coreDependencies.getContext(), (IncomingCallPushParser) pelmeNiaLazyModule.pushParserLazy.getValue());
            case 12:
                // The repository is built from the REST API value, the RTC client value and app
                // storage, so reaching the interactor of case 7 goes through all three.
                return new PelmeNiaRepositoryImpl((RestApi) pelmeNiaLazyModule.restApiLazy.getValue(), (RtcClient) pelmeNiaLazyModule.rtcClientLazy.getValue(), pelmeNiaLazyModule.coreDependencies.getAppStorage());
            case 13:
                // Wraps the real API from the dependencies and gives it the demo mode read from
                // the navigation manager.
                return new DemoSwitchingRestApi(((NavigationControlManager) pelmeNiaLazyModule.coreDependencies.coreApp.getNavigationManager()).getDemoMode(), pelmeNiaLazyModule.dependencies.getRealApi());
            case 14:
                // Uses the navigation manager's scope for its work, not a scope created here.
                return new RtcStatsProviderImpl(((NavigationControlManager) pelmeNiaLazyModule.coreDependencies.coreApp.getNavigationManager()).getScope());
            case 15:
                PelmeNiaCoreDependenciesImpl pelmeNiaCoreDependenciesImpl2 = pelmeNiaLazyModule.coreDependencies;
                // Needs the value in callStateFlowLazy to be a MutableSharedFlow. The default
                // branch instead needs stateFlowLazy to hold a MutableStateFlow, so these are two
                // separate holders with different flow types.
                return new RtcClientImpl(pelmeNiaCoreDependenciesImpl2.getContext(), (MutableSharedFlow) pelmeNiaLazyModule.callStateFlowLazy.getValue(), (RtcStatsProvider) pelmeNiaLazyModule.rtcStatsProviderLazy.getValue(), pelmeNiaCoreDependenciesImpl2.getCrashlytics());
            default:
                PelmeNiaCoreDependenciesImpl pelmeNiaCoreDependenciesImpl3 = pelmeNiaLazyModule.coreDependencies;
                // Reached for every index other than 0 to 15. Like case 15, it takes crashlytics
                // from the core dependencies.
                return new PelmeNiaServiceManagerImpl(pelmeNiaCoreDependenciesImpl3.getContext(), (MutableStateFlow) pelmeNiaLazyModule.stateFlowLazy.getValue(), pelmeNiaCoreDependenciesImpl3.getCrashlytics());
        }
    }
}
