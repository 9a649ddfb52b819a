package app.pelmenia.di

import flowproviders.FlowProvider
import app.braritix.PelmeNiaCoreDependenciesImpl
import ru.telvoro.pelmenia.PelmeNiaDependencies
import ru.telvoro.pelmenia.di.PelmeNiaModule

/**
 * Each property is created on its first read, and the index given to PelmeNiaProvider
 * selects the object. The index, not the declaration position, decides what is built, so each
 * index must stay paired with the property its readers cast to.
 */
class PelmeNiaLazyModule(
    val coreDependencies: PelmeNiaCoreDependenciesImpl,
    val dependencies: PelmeNiaDependencies
) : PelmeNiaModule {

    // Holds the call status provider for the component and module.
    val callStatusProviderLazy = lazy(PelmeNiaProvider(this, 0))
    // Holds the Lazy instance for the PelmeNiaApi used in this module.
    val pelmeNiaApiLazy = lazy(PelmeNiaProvider(this, 2))
    // Holds the Lazy instance for the ProximitySensorManager used in this module.
    val proximitySensorManagerLazy = lazy(PelmeNiaProvider(this, 3))
    // Holds the Lazy instance for the BluetoothHeadsetManager used in this module.
    val bluetoothHeadsetManagerLazy = lazy(PelmeNiaProvider(this, 4))
    // Holds the lazy reference to the Router used for navigation.
    val routerLazy = lazy(PelmeNiaProvider(this, 5))
    // Lazy-initialized PelmeNiaAudioManager instance for the PelmeNiaLazyModule.
    val audioManagerLazy = lazy(PelmeNiaProvider(this, 6))
    // Holds the lazy-initialized shared flow for the internet call.
    val callStateFlowLazy = lazy(FlowProvider(29))
    // Holds the lazy instance of the PelmeNiaInteractor.
    val interactorLazy = lazy(PelmeNiaProvider(this, 7))
    // Holds the lazy initialization of the PelmeNiaSessionManager.
    val sessionManagerLazy = lazy(PelmeNiaProvider(this, 8))
    // Holds the lazy initialization for the PelmeNiaLifecycleCallbacks.
    val lifecycleCallbacksLazy = lazy(PelmeNiaProvider(this, 9))
    // Holds the lazy initialization of the AnalyticsEventHandler.
    val analyticsEventHandlerLazy = lazy(PelmeNiaProvider(this, 10))
    // Holds the lazy-initialized IncomingCallServiceManager.
    val serviceManagerLazy = lazy(PelmeNiaProvider(this, 11))
    /**
     * PelmeNiaComponentImpl never reads this. injectIncomingCallService builds its
     * notification manager and ringtone directly.
     */
    val notifierLazy = lazy(PelmeNiaProvider(this, 12))
    /**
     * PelmeNiaComponentImpl never reads this either. The ringtone is fetched from
     * RingtoneManager on each injection.
     */
    val ringtoneLazy = lazy(PelmeNiaProvider(this, 13))
    // Holds the lazy initialization of the RtcStatsProvider.
    val rtcStatsProviderLazy = lazy(PelmeNiaProvider(this, 14))
    val auxiliaryDependencyLazy = lazy(PelmeNiaProvider(this, 15))
    // Holds the lazy state flow for the internet call feature.
    val stateFlowLazy = lazy(StaticValueProvider(0))
    // Holds the lazy-initialized PelmeNiaServiceManager.
    val pelmeNiaServiceManagerLazy = lazy(PelmeNiaProvider(this, 16))
    val auxiliaryStateLazy = lazy(StaticValueProvider(1))
    /**
     * Index 1 appears last, but that position has no effect because only the index selects the
     * built value.
     */
    val secondaryDependencyLazy = lazy(PelmeNiaProvider(this, 1))
}
