/*
 * Drives an application form screen: on creation it asks the repository to load the form for
 * formId, and afterwards it turns view events into router navigation, deeplink handling, clipboard
 * copies or a confirmation flow. A button with a CLOSE action runs checkApplicationFlow in a
 * coroutine, and that flow calls setButtonLoading to toggle the loading flag on the pressed button
 * inside the current OnboardingState. State starts as ApplicationFormInitialState, and in this
 * file only setButtonLoading changes it; the other branches only cause side effects.
 */
package app.zenledex.form

import android.content.ClipData
import android.content.ClipboardManager
import app.jalnorix.StringIds
import ru.telvoro.jalnorix.presentation.command.WelnoTec
import app.state4.ApplicationFormInitialState
import app.state4.OnboardingState
import app.ralmeto.events.ApplicationFormBackEvent
import app.ralmeto.events.ApplicationFormCloseEvent
import ru.telvoro.jalnorix.presentation.event.ButtonClickEvent
import ru.telvoro.jalnorix.presentation.event.LinkClickEvent
import jalnorix.mapper.AccountsModelMapperImpl
import jalnorix.mapper.ApplicationFormMapper
import ru.telvoro.jalnorix.DeeplinkActions
import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity.ActionType
import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity.LinkType
import ru.telvoro.jalnorix.domain.repo.ZenleDexFormRepository
import ru.telvoro.jalnorix.presentation.event.ApplicationFormEvent
import ru.telvoro.jalnorix.presentation.model.OnboardingModel.ButtonModel
import ru.telvoro.jalnorix.presentation.model.OnboardingModel.LinkModel
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.jalnorix.presentation.state.ApplicationFormState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ApplicationFormViewModel(
    val router: Router,
    private val applicationFormModelMapper: ApplicationFormMapper,
    val zenleDexFormRepository: ZenleDexFormRepository,
    private val formId: String?,
    private val deeplinkActions: DeeplinkActions,
    val accountsModelMapper: AccountsModelMapperImpl,
    private val clipboardManager: ClipboardManager,
    private val resourceManager: ResourceManager
) : BaseViewModel<ApplicationFormState, ApplicationFormEvent>(
    initialState = ApplicationFormInitialState
) {
    /**
     * Error handler passed to launchCoroutine for the form load and the CLOSE flow; its body is
     * empty, so a Throwable that reaches it changes neither state nor navigation.
     */
    private val eventCollector: (Throwable) -> Unit = { }

    init {
        launchCoroutine(eventCollector) {
            zenleDexFormRepository.loadApplicationForm(formId)
        }
    }

    /**
     * Sets the loading flag on every button whose text equals buttonModel.text and leaves the
     * others as they are. Because matching is by text, two buttons with the same label change
     * together. Does nothing while the current state is not an OnboardingState, for example while
     * the initial state is still shown.
     */
    fun setButtonLoading(buttonModel: ButtonModel, value: Boolean) {
        val stateValue = state().value as? OnboardingState ?: return
        val onboarding = stateValue.onboarding
        val buttons = onboarding.buttons.map { button ->
            if (button.text == buttonModel.text) button.copy(isLoading = value) else button
        }
        updateState { stateValue.copy(onboarding = onboarding.copy(buttons = buttons)) }
    }

    private fun openLink(linkModel: LinkModel) {
        when (linkModel.type) {
            LinkType.WEB -> deeplinkActions.onDeeplink(linkModel.url)
            LinkType.MAIL -> {
                // For MAIL links the link text, not the url, goes to the clipboard under an empty
                // label, and then a WelnoTec holding the copy-link message string is handed to
                // commands.
                val clipboardData = ClipData.newPlainText("", linkModel.text)
                clipboardManager.setPrimaryClip(clipboardData)
                commands.o(
                    WelnoTec(
                        message = resourceManager.getString(StringIds.blocking_accounts_close_copy_link_message)
                    )
                )
            }

            LinkType.UNKNOWN -> { /* do nothing */
            }
        }
    }

    override fun perform(viewEvent: ApplicationFormEvent) {
        when (viewEvent) {
            ApplicationFormBackEvent -> router.back()
            is LinkClickEvent -> {
                // The title link takes priority: the description link opens only when the title
                // link is null, and nothing happens when both are null.
                val titleButton = viewEvent.titleLinkModel
                val descButton = viewEvent.descriptionLinkModel
                if (titleButton != null) openLink(titleButton)
                else if (descButton != null) openLink(descButton)
            }

            ApplicationFormCloseEvent -> router.close()
            is ButtonClickEvent -> {
                val button = viewEvent.buttonModel

                when (button.action.type) {
                    // A missing form id or link becomes an empty string before it reaches the
                    // router or the deeplink handler.
                    ActionType.FORM -> router.openForm(button.action.form ?: "", true)
                    ActionType.LINK -> deeplinkActions.onDeeplink(button.action.link ?: "")
                    ActionType.CLOSE -> {
                        // Runs in its own coroutine because checkApplicationFlow suspends on
                        // repository calls.
                        launchCoroutine(eventCollector) { checkApplicationFlow(button) }
                    }
                    ActionType.BACK -> router.back()
                    ActionType.MAIN -> router.openMain()
                    else -> router.openForm(button.action.form, true)
                }
            }
        }
    }
}
