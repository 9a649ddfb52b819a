/*
 * Drives the screen shown after a personal-data consent succeeds. On creation it launches one
 * coroutine that, depending on the banner type, either takes the auto-update path or builds the
 * screen content. Building the content means choosing between a got-it button and a continue
 * button. View events arrive through perform, which forwards them to handleViewEvent. The button
 * type chosen here comes back in the click event and decides whether person info is cleared or the
 * screen is closed.
 */
package app.coroutine4

import extensions.isNotNullOrEmpty
import app.ixberix.events.ButtonClickEvent
import app.ixberix.events.SuccessfulConsentDismissEvent
import app.ixberix.impl.ContentRepositoryImpl
import app.integration.StringRes2
import ixberix.analytics.IxberixAmplitudeAnalytics
import ixberix.navigation.IxberixRouterImpl
import app.logging2.LoggerHolder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ixberix.ConfigActions
import ru.telvoro.ixberix.PersonInfoActions
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.presentation.event.SuccessfulConsentViewEvent
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import states.SuccessfulConsentContent
import states.SuccessfulConsentInitialState
import states.UpdateAction

class SuccessfulConsentViewModel(
    private val router: IxberixRouterImpl,
    internal val repo: ContentRepositoryImpl,
    internal val personInfoActions: PersonInfoActions,
    private val eventType: BannerType,
    private val typeUpdatingPassportModel: TypeUpdatingPassportModel,
    private val ixberixAnalyticsEventHandler: IxberixAmplitudeAnalytics,
    private val configActions: ConfigActions,
    private val clientManager: ClientManager,
    private val resourceManager: ResourceManager,
) : BaseViewModel(SuccessfulConsentInitialState) {

    init {
        val errorConsumer = ErrorConsumer(this, 1)
        // Only the auto-update banner type skips content loading; every other BannerType value
        // ends with the consent result content being shown.
        launchCoroutine(errorConsumer, action = {
            if (eventType == BannerType.AUTO_UPDATE_PERSONAL_DATA) {
                autoUpdate()
            } else {
                loadConsentState()
            }
        })
    }

    private suspend fun autoUpdate() {
        // Person info is reloaded only on first launch; in every case this path records success
        // and closes the screen without rendering content.
        if (configActions.isFirstLaunch()) {
            personInfoActions.loadPersonInfo()
        }
        ixberixAnalyticsEventHandler.amplitudeActions.sendSimpleEvent("AutoUpdate_Success")
        router.closeCurrent()
    }

    private suspend fun loadConsentState() {
        // These defaults hold unless a first-launch submission returns a new email; every other
        // outcome, including a failed submission, keeps the got-it button.
        var actionType = UpdateAction.GOT_IT
        var actionTitle = resourceManager.getString(StringRes2.successful_consent_got_it)

        if (configActions.isFirstLaunch()) {
            // runCatching keeps a failed submission from aborting the screen: the error is only
            // logged below, and the content is still shown with the default button.
            val result = runCatching { personInfoActions.submitPersonInfo() }
            if (result.isSuccess) {
                val newEmail = result.getOrThrow()
                // For example, if submission returns an email that differs from
                // clientManager.email, the button switches to continue; a null, empty or unchanged
                // email keeps got-it.
                if (newEmail.isNotNullOrEmpty() && newEmail != clientManager.email) {
                    actionType = UpdateAction.CONTINUE
                    actionTitle = resourceManager.getString(StringRes2.ixberix_successful_consent_continue)
                }
            }
            val logger = LoggerHolder.Logger2
            if (result.exceptionOrNull() != null) {
                logger.logError()
            }
        }

        val passportAmplitude = ixberixAnalyticsEventHandler.amplitudeActions
        // Initiative success models get a plain event; all other models get an event carrying the
        // cache state pair as its only parameter.
        if (IxberixAmplitudeAnalytics.isInitiativeSuccessModel(typeUpdatingPassportModel)) {
            passportAmplitude.sendSimpleEvent("PersonalInfoUpdate_Ixberix_Success")
        } else {
            passportAmplitude.sendEvent("PassportUpdate_Ixberix_Success", mapOf(ixberixAnalyticsEventHandler.cacheStatePair()))
        }

        // Published once, after analytics, so the view receives the final button type and its text
        // together.
        updateState(
            SuccessfulConsentContent(
                buttonType = actionType,
                buttonText = actionTitle,
            )
        )
    }

    fun handleViewEvent(viewEvent: SuccessfulConsentViewEvent) {
        when (viewEvent) {
            is ButtonClickEvent -> {
                when (viewEvent.actionType) {
                    UpdateAction.CONTINUE -> {
                        // Continue only clears person info and leaves this screen open; got-it and
                        // dismiss both close it.
                        personInfoActions.clearPersonInfo()
                    }
                    UpdateAction.GOT_IT -> {
                        router.closeCurrent()
                    }
                }
            }
            SuccessfulConsentDismissEvent -> {
                router.closeCurrent()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a SuccessfulConsentViewEvent makes this cast throw
        // ClassCastException.
        handleViewEvent(event as SuccessfulConsentViewEvent)
    }
}
