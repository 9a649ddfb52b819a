/*
 * Builds a single screen state at construction, depending on whether the target application's
 * package is installed. If it is, the state shows the feature's icon, title and description with a
 * "go to" button and the feature deeplink; if not, it shows the application's details, an install
 * button and its installation deeplink. Events afterwards either go back through the router or
 * launch openDeepLink in a coroutine.
 */
package app.openapp.viewmodel

import app.auth3.TaggedDelegate
import app.dispatch9.CoroutinesDispatcherProvider
import openapp.OpenAppStringIds
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.openapp.CylaFenActions
import ru.telvoro.openapp.SsoActions
import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.AuthType
import ru.telvoro.openapp.presentation.model.OpenAppEvent
import ru.telvoro.openapp.presentation.model.OpenAppState
import ru.telvoro.openapp.presentation.navigation.Router

/**
 * feature, taggedDelegate and application are plain parameters used only while building the
 * initial state, so they are not kept as fields.
 */
class LegacyOpenAppViewModel(
    private val router: Router,
    private val ssoActions: SsoActions,
    private val cylaFenActions: CylaFenActions,
    private val authType: AuthType,
    feature: ApplicationFeatureEntity,
    taggedDelegate: TaggedDelegate,
    application: ApplicationInformationEntity,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel(
    dispatcherProvider = dispatcherProvider
) {

    init {
        // applicationId is passed through getString before the install check, so it is a string
        // resource id that resolves to the package name. Installed: the button formats the short
        // app name into the go-to template. Not installed: the title formats the full app name
        // into the available-at template.
        updateState(
            if (taggedDelegate.deviceContextHelper.isPackageInstalled(
                    taggedDelegate.resourceManager.getString(application.applicationId)
                )
            ) (OpenAppState(iconTextId = feature.icon,
                titleTextId = taggedDelegate.resourceManager.getString(feature.title),
                descriptionTextId = taggedDelegate.resourceManager.getString(feature.description),
                buttonTextId = taggedDelegate.resourceManager.getFormattedString(
                    stringId = OpenAppStringIds.openapp_go_to,
                    taggedDelegate.resourceManager.getString(application.nameShort)
                ),
                actionValue = feature.deeplink,
                isAppInstalled = true
            ))
            else (OpenAppState(iconTextId = application.icon,
                titleTextId = taggedDelegate.resourceManager.getFormattedString(
                    stringId = OpenAppStringIds.openapp_available_at_app,
                    taggedDelegate.resourceManager.getString(application.nameFull)
                ),
                descriptionTextId = taggedDelegate.resourceManager.getString(application.description),
                buttonTextId = taggedDelegate.resourceManager.getString(OpenAppStringIds.openapp_install_app),
                actionValue = application.installationDeeplink,
                isAppInstalled = false
            )))
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an OpenAppEvent makes this cast throw ClassCastException.
        event as OpenAppEvent

        // ButtonClick starts a new coroutine each time it arrives, so repeated clicks launch
        // openDeepLink repeatedly.
        when (event) {
            OpenAppEvent.BackClick -> router.back()
            OpenAppEvent.ButtonClick -> launchCoroutine { openDeepLink() }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
