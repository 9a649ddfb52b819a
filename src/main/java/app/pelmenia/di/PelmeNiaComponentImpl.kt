package app.pelmenia.di

import android.media.RingtoneManager
import app.braritix.PelmeNiaCoreDependenciesImpl
import norbetix.PelmeNiaViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.pelmenia.PelmeNiaApi
import ru.telvoro.pelmenia.di.PelmeNiaComponent
import ru.telvoro.pelmenia.di.PelmeNiaModule
import ru.telvoro.pelmenia.domain.CallStatusProvider
import ru.telvoro.pelmenia.domain.interactor.PelmeNiaInteractor
import ru.telvoro.pelmenia.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.pelmenia.infrastructure.audio.PelmeNiaAudioManager
import ru.telvoro.pelmenia.infrastructure.bluetooth.BluetoothHeadsetManager
import ru.telvoro.pelmenia.infrastructure.lifecyclecallbacks.PelmeNiaLifecycleCallbacks
import ru.telvoro.pelmenia.infrastructure.proximity.sensor.ProximitySensorManager
import ru.telvoro.pelmenia.infrastructure.rtc.RtcStatsProvider
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallForegroundService
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallServiceManager
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaServiceManager
import ru.telvoro.pelmenia.infrastructure.session.PelmeNiaSessionManager
import ru.telvoro.pelmenia.presentation.navigation.Router
import app.config11.e0_2

/**
 * Internet call feature component backed by the lazily created dependencies of [PelmeNiaLazyModule].
 */
class PelmeNiaComponentImpl(
    val module: PelmeNiaLazyModule,
    val coreDependencies: PelmeNiaCoreDependenciesImpl
) : PelmeNiaComponent, PelmeNiaModule {

    /**
     * lazyModule is the same instance as module. injectForegroundService reads through module and
     * the other members read through lazyModule, so every caller sees one set of cached values.
     */
    val lazyModule: PelmeNiaLazyModule = module
    /**
     * Each getter returns the value the lazy created on first read, so repeated reads return the
     * same object.
     */
    override val api: PelmeNiaApi
        get() = lazyModule.pelmeNiaApiLazy.value as PelmeNiaApi

    override val router: Router
        get() = lazyModule.routerLazy.value as Router

    /**
     * A new view model is built on every call, but its router, managers, interactor and flows come
     * from the lazies and are shared by all view models. Null ids and names are passed through
     * unchanged.
     */
    override fun createViewModel(callId: String?, phoneNumber: String?, contactName: String?): PelmeNiaViewModel {
        return PelmeNiaViewModel(
            callId,
            phoneNumber,
            contactName,
            lazyModule.routerLazy.value as Router,
            lazyModule.coreDependencies.resourceManager,
            lazyModule.audioManagerLazy.value as PelmeNiaAudioManager,
            lazyModule.pelmeNiaServiceManagerLazy.value as PelmeNiaServiceManager,
            lazyModule.interactorLazy.value as PelmeNiaInteractor,
            lazyModule.stateFlowLazy.value as MutableStateFlow<*>,
            lazyModule.rtcStatsProviderLazy.value as RtcStatsProvider
        )
    }

    /**
     * The notification manager and ringtone are built on each injection rather than taken from the
     * module's lazies.
     */
    override fun injectIncomingCallService(service: IncomingCallForegroundService) {
        service.notificationManager = e0_2(coreDependencies.context)
        service.ringtone = RingtoneManager.getRingtone(
            coreDependencies.context,
            RingtoneManager.getActualDefaultRingtoneUri(
                coreDependencies.context,
                RingtoneManager.TYPE_RINGTONE
            )
        )
    }

    override val callStatusProvider: CallStatusProvider get() {
        get() = lazyModule.callStatusProviderLazy.value as CallStatusProvider

    /**
     * Every field except crashlytics comes from a module lazy, so the service shares instances
     * with the view models and the getters below. The first read of a lazy may also create the
     * values it depends on.
     */
    override fun injectForegroundService(service: PelmeNiaForegroundService) {
        service.audioManager = module.audioManagerLazy.value as PelmeNiaAudioManager
        service.interactor = module.interactorLazy.value as PelmeNiaInteractor
        // This is callStateFlowLazy, a shared flow. It is separate from the stateFlowLazy state
        // flow that view models receive.
        service.eventFlow = module.callStateFlowLazy.value as MutableSharedFlow<*>
        service.sessionManager = module.sessionManagerLazy.value as PelmeNiaSessionManager
        service.router = module.routerLazy.value as Router
        service.lifecycleCallbacks = module.lifecycleCallbacksLazy.value as PelmeNiaLifecycleCallbacks
        service.amplitudeHandler = module.analyticsEventHandlerLazy.value as AmplitudeAnalyticsEventHandler
        service.crashlytics = coreDependencies.crashlytics
        service.callStatusProvider = module.callStatusProviderLazy.value as CallStatusProvider
    }

    override val bluetoothHeadsetManager: BluetoothHeadsetManager get() {
        get() = lazyModule.bluetoothHeadsetManagerLazy.value as BluetoothHeadsetManager

    override val incomingCallServiceManager: IncomingCallServiceManager get() {
        get() = lazyModule.serviceManagerLazy.value as IncomingCallServiceManager

    override val proximitySensorManager: ProximitySensorManager get() {
        get() = lazyModule.proximitySensorManagerLazy.value as ProximitySensorManager
}
