/*
 * Runs the add-template screen: on creation it tracks analytics and sets the initial state, taking
 * the starting name from operation-based create data. The name is then checked on each edit and on
 * each add click. Each kind of validation failure becomes error text from the resource manager,
 * stored in the state. A valid click launches a coroutine that adds the template, reports success,
 * navigates to the list and shows a positive notification. Every state change copies the current
 * AddTemplateState, so the state must already hold that type or the cast throws.
 */
package app.templates.presenter

import additionalinfo.models.SwitchExceptionConsumer
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import app.serialization.routes.ValidNameResult
import app.templateres.TemplatesStringIds
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationPath
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.valvorio.NorviTroActions
import ru.telvoro.valvorio.domain.entity.AddTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.entity.AddTemplateResult
import ru.telvoro.valvorio.domain.interactor.AddTemplateInteractor
import ru.telvoro.valvorio.domain.interactor.EmojiNameError
import ru.telvoro.valvorio.domain.interactor.EmptyNameError
import ru.telvoro.valvorio.domain.interactor.InvalidCharsTemplateNameError
import ru.telvoro.valvorio.domain.interactor.InvalidTemplateName
import ru.telvoro.valvorio.domain.interactor.TemplateNameIsValidResult
import ru.telvoro.valvorio.domain.interactor.TooLongNameError
import ru.telvoro.valvorio.infrastructure.analytics.AddTemplateAmplitudeAnalyticsEventHandler
import ru.telvoro.valvorio.presentation.model.addtemplate.AddTemplateEvent
import ru.telvoro.valvorio.presentation.model.addtemplate.AddTemplateState
import ru.telvoro.valvorio.presentation.navigation.Router

/**
 * The interactor is internal so that AddTemplateErrorCoroutine in the same package can report
 * errors through it.
 */
class AddTemplatePresenter(
    internal val addTemplateInteractor: AddTemplateInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    initialParams: AddTemplateInitialParamsEntity,
    private val analyticsEventHandler: AddTemplateAmplitudeAnalyticsEventHandler,
    private val norviTroActions: NorviTroActions,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel() {

    init {
        // Analytics is tracked before any state exists; create data that isn't
        // TemplateCreateDataByOperationPath, or that has a null name, gives an empty initial name.
        analyticsEventHandler.trackTemplateCreated(initialParams.createData, initialParams.entryPoint)
        updateState(
            AddTemplateState.Initial(
                (initialParams.createData as? TemplateCreateDataByOperationPath)?.initialTemplateName.orEmpty()
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that isn't an AddTemplateEvent makes this cast throw ClassCastException.
        handleEvent(event as AddTemplateEvent)
    }

    fun handleEvent(viewEvent: AddTemplateEvent) {
        when (viewEvent) {
            is AddTemplateEvent.TemplateNameChanged -> {
                // Each edit validates the whole name again, so the error flag and text follow the
                // latest input rather than piling up.
                val templateNameValidResult = addTemplateInteractor.validateTemplateName(viewEvent.templateName)
                processTemplateNameValidation(templateNameValidResult)
            }
            is AddTemplateEvent.AddTemplateClicked -> {
                // While an error is shown the click is ignored, so a name rejected on edit can't
                // be submitted until a later edit clears the flag.
                if (!(getStateData() as AddTemplateState).isError) {
                    val templateNameValidResult = addTemplateInteractor.validateTemplateName(viewEvent.templateName)
                    // A result of any other type leaves the state unchanged.
                    when (templateNameValidResult) {
                        is ValidNameResult -> {
                            addTemplate(viewEvent.templateName)
                        }
                        is InvalidTemplateName -> {
                            // On click only an empty name is reported as an error
                            if (templateNameValidResult.error is EmptyNameError) updateState(
                                (getStateData() as AddTemplateState).copy(
                                    isError = true,
                                    errorText = resourceManager.getString(TemplatesStringIds.templates_v2_template_name_error_empty)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Any result other than InvalidTemplateName clears only isError; the previous errorText stays
     * in state.
     */
    private fun processTemplateNameValidation(
        templateNameValidResult: TemplateNameIsValidResult
    ) {
        when (templateNameValidResult) {
            is InvalidTemplateName -> processInvalidTemplateName(templateNameValidResult.error)
            else -> updateState((getStateData() as AddTemplateState).copy(isError = false))
        }
    }

    private fun processInvalidTemplateName(
        error: TemplateNameIsValidResult.InvalidTemplateNameError
    ) {
        // Each recognised error kind gets its own message; an unrecognised kind clears the flag as
        // if the name were valid.
        when (error) {
            is TooLongNameError -> updateState(
                (getStateData() as AddTemplateState).copy(
                    isError = true,
                    errorText = resourceManager.getString(TemplatesStringIds.templates_v2_template_name_error_max)
                )
            )
            is InvalidCharsTemplateNameError -> updateState(
                (getStateData() as AddTemplateState).copy(
                    isError = true,
                    errorText = resourceManager.getString(TemplatesStringIds.templates_v2_template_name_error)
                )
            )
            is EmojiNameError -> updateState(
                (getStateData() as AddTemplateState).copy(
                    isError = true,
                    errorText = resourceManager.getString(TemplatesStringIds.templates_v2_template_emoji_error)
                )
            )
            else -> updateState((getStateData() as AddTemplateState).copy(isError = false))
        }
    }

    /**
     * The steps run in order, and a throw from any of them skips the rest, so success, navigation
     * and the notification follow only a completed addTemplate.
     */
    private fun addTemplate(templateName: String) = launchCoroutine(SwitchExceptionConsumer(this, 16)) {
        // isLoading is set before the network call and is not reset in this block; the screen is
        // left by opening the templates list.
        updateState((getStateData() as AddTemplateState).copy(isLoading = true))
        addTemplateInteractor.addTemplate(templateName)
        // Success is reported only after addTemplate returns, then the flow is reset before widget
        // templates are reloaded.
        addTemplateInteractor.handleAddResult(AddTemplateResult.Success)
        addTemplateInteractor.resetAddTemplate()
        norviTroActions.loadWidgetTemplates()
        router.openTemplatesList()
        notificationInteractor.showTopNotification(
            message = resourceManager.getString(TemplatesStringIds.templates_v2_add_template_success),
            icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark),
            colors = TopNotification.Colors.Positive
        )
        analyticsEventHandler.trackScreenOpened()
    }
}
