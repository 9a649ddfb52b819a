/*
 * Builds the screen state at construction from the V2 feature and application entities, choosing
 * between them by whether the application's package is installed. Unlike the formatted labels in
 * LegacyOpenAppViewModel, every label here is a plain string resource, including a separate button
 * title. The state also carries a quickTransition flag that can open the deeplink with no click,
 * and later events go back or open the deeplink.
 */
package app.openapp.viewmodel

import app.auth3.SharedActionHolder
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.openapp.CylaFenActions
import ru.telvoro.openapp.SsoActions
import ru.telvoro.openapp.domain.entity.ApplicationFeatureV2Entity
import ru.telvoro.openapp.domain.entity.ApplicationInformationV2Entity
import ru.telvoro.openapp.domain.entity.AuthType
import ru.telvoro.openapp.presentation.model.OpenAppEvent
import ru.telvoro.openapp.presentation.model.OpenAppState
import ru.telvoro.openapp.presentation.navigation.Router

/**
 * feature, application and sharedActionHolder serve only the init block and are not stored as
 * fields.
 */
class OpenAppViewModel(
    private val router: Router,
    private val ssoActions: SsoActions,
    private val cylaFenActions: CylaFenActions,
    private val authType: AuthType,
    feature: ApplicationFeatureV2Entity,
    application: ApplicationInformationV2Entity,
    sharedActionHolder: SharedActionHolder,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel(
    dispatcherProvider = dispatcherProvider
) {

    init {
        // The install check resolves applicationId through getString first, so it holds a resource
        // id for the package name rather than the name itself.
        updateState(
            if (sharedActionHolder.deviceContextHelper.isPackageInstalled(
                    sharedActionHolder.resourceManager.getString(application.applicationId)
                )
            ) {
                OpenAppState(
                    iconTextId = feature.icon,
                    titleTextId = sharedActionHolder.resourceManager.getString(feature.title),
                    descriptionTextId = sharedActionHolder.resourceManager.getString(feature.description),
                    buttonTextId = sharedActionHolder.resourceManager.getString(feature.buttonTitle),
                    actionValue = feature.deeplink,
                    isAppInstalled = true,
                    quickTransition = feature.quickTransition
                )
            } else {
                // quickTransition is forced to false here, so the automatic open below can only
                // happen when the app is installed.
                OpenAppState(
                    iconTextId = application.icon,
                    titleTextId = sharedActionHolder.resourceManager.getString(application.title),
                    descriptionTextId = sharedActionHolder.resourceManager.getString(application.description),
                    buttonTextId = sharedActionHolder.resourceManager.getString(application.buttonTitle),
                    actionValue = application.installationDeeplink,
                    isAppInstalled = false,
                    quickTransition = false
                )
            })

        // Runs after updateState, so stateData holds the state just built. An installed app whose
        // feature sets quickTransition opens the deeplink right away during construction. A later
        // ButtonClick would open it again.
        if ((stateData as OpenAppState).quickTransition && (stateData as OpenAppState).isAppInstalled)
            launchCoroutine { openDeepLink() }
    }

    override fun perform(event: CoreViewEvent) {
        // A non-OpenAppEvent event fails this cast with ClassCastException.
        event as OpenAppEvent

        // BackClick only calls router.back(); ButtonClick launches openDeepLink in a fresh
        // coroutine on each click.
        when (event) {
            OpenAppEvent.BackClick -> router.back()
            OpenAppEvent.ButtonClick -> launchCoroutine { openDeepLink() }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
