/*
 * Drives the template-rename screen: it keeps an EditTemplateState that starts from the template's
 * current name, checks each typed name with the interactor to set or clear an error message, and
 * on save runs the rename as a coroutine. Typing only updates isError and errorText, while the
 * save handler reads that same isError flag to decide whether to proceed. A successful save sends
 * the name through the interactor, reloads the widget templates, returns to the templates list and
 * shows a positive top notification.
 */
package app.templates.presenter

import additionalinfo.models.SwitchExceptionConsumer
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import app.serialization.routes.ValidNameResult
import app.templateres.TemplatesComponentHolder
import app.templateres.TemplatesStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.valvorio.NorviTroActions
import ru.telvoro.valvorio.domain.entity.EditTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.interactor.EditTemplateNameInteractor
import ru.telvoro.valvorio.domain.interactor.EmojiNameError
import ru.telvoro.valvorio.domain.interactor.EmptyNameError
import ru.telvoro.valvorio.domain.interactor.InvalidCharsTemplateNameError
import ru.telvoro.valvorio.domain.interactor.InvalidTemplateName
import ru.telvoro.valvorio.domain.interactor.TemplateNameIsValidResult
import ru.telvoro.valvorio.domain.interactor.TooLongNameError
import ru.telvoro.valvorio.presentation.model.edittemplate.EditTemplateEvent
import ru.telvoro.valvorio.presentation.model.edittemplate.EditTemplateState
import ru.telvoro.valvorio.presentation.navigation.Router

/**
 * Модель представления для экрана редактирования шаблона.
 * Содержит бизнес-логику для валидации введенного пользователем наименования шаблона.
 *
 * @property interactor (EditTemplateNameInteractor) Интерактор для редактирования наименования шаблона.
 * @property router (Router) Роутер для навигационной логики.
 * @property resourceManager (ResourceManager) Менеджер ресурсов.
 * @property norviTroActions (NorviTroActions) Действия виджета шаблонов.
 * @param editTemplateInitialParamsEntity (EditTemplateInitialParamsEntity) Объект параметров выбранного шаблона.
 */
@Suppress("OverridingDeprecatedMember")
class EditTemplateViewModel(
    private val interactor: EditTemplateNameInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    editTemplateInitialParamsEntity: EditTemplateInitialParamsEntity,
    private val norviTroActions: NorviTroActions,
    private val notificationInteractor: NotificationInteractor
) : BaseViewModel<EditTemplateState, CoreViewEvent>() {
    /**
     * The state is seeded once at construction, so initialTemplateName holds the name passed in
     * the params for the whole life of the view model.
     */
    init {
        updateState(
            EditTemplateState.Initial().copy(
                initialTemplateName = editTemplateInitialParamsEntity.name
            )
        )
    }

    /**
     * Every event is cast to EditTemplateEvent; any other CoreViewEvent makes the cast throw
     * ClassCastException instead of being ignored.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as EditTemplateEvent)

    /**
     * Обработчики событий экрана.
     *
     * @param viewEvent (EditTemplateEvent) Событие.
     */
    fun handleEvent(viewEvent: EditTemplateEvent) {
        when (viewEvent) {
            is EditTemplateEvent.SaveTemplateClicked -> handleSaveTemplateClicked(viewEvent)
            is EditTemplateEvent.TemplateNameChanged -> handleTemplateNameChanged(viewEvent.templateName)
        }
    }

    /**
     * Clears the holder's reference to the edit-template component before the base class finishes
     * its own cleanup.
     */
    override fun onCleared() {
        TemplatesComponentHolder.INSTANCE.editTemplateComponent = null
        super.onCleared()
    }

    /**
     * Обработчик нажатия кнопки "Сохранить".
     *
     * @param event (EditTemplateEvent.SaveTemplateClicked) Событие нажатия кнопки "Сохранить".
     */
    private fun handleSaveTemplateClicked(event: EditTemplateEvent.SaveTemplateClicked) {
        // While a typing error is shown, save does nothing at all, so the error must first be
        // cleared by editing the field.
        if (stateData.isError.not()) {
            // The name is validated again here rather than trusting the last typed result. Of the
            // invalid cases only an empty name produces a message on save; any other error leaves
            // the state unchanged.
            when (val isValidResult = interactor.validateTemplateName(event.templateName)) {
                is ValidNameResult -> {
                    editTemplate(event.templateName)
                }

                is InvalidTemplateName -> {
                    if (isValidResult.error is EmptyNameError) {
                        updateState(
                            stateData.copy(
                                isError = true,
                                errorText = resourceManager.getString(
                                    resId = TemplatesStringIds.templates_v2_edit_template_name_error_empty
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Обработчик измения текста наименования шаблона, введенного пользователем в соответствующем поле ввода.
     *
     * @param templateName (String) Наименование шаблона.
     */
    private fun handleTemplateNameChanged(templateName: String) {
        // Called on every text change, so the error state always reflects the latest text only.
        val result = interactor.validateTemplateName(templateName)

        if (result is InvalidTemplateName) {
            // Each recognised error sets isError and its own message and returns early. For
            // example, a name containing an emoji shows the emoji message, not the
            // invalid-characters one.
            when (result.error) {
                is EmojiNameError -> {
                    updateState(
                        stateData.copy(
                            isError = true,
                            errorText = resourceManager.getString(
                                resId = TemplatesStringIds.templates_v2_template_emoji_error
                            )
                        )
                    )

                    return
                }

                is InvalidCharsTemplateNameError -> {
                    updateState(
                        stateData.copy(
                            isError = true,
                            errorText = resourceManager.getString(
                                resId = TemplatesStringIds.templates_v2_template_name_error
                            )
                        )
                    )

                    return
                }

                is TooLongNameError -> {
                    updateState(
                        stateData.copy(
                            isError = true,
                            errorText = resourceManager.getString(
                                resId = TemplatesStringIds.templates_v2_template_name_error_max
                            )
                        )
                    )

                    return
                }

                else -> {
                    // Any other error, including an empty name, clears the error here, so an empty
                    // field is only reported when save is pressed.
                    updateState(
                        stateData.copy(
                            isError = false
                        )
                    )

                    return
                }
            }
        }

        // Reached only when validation did not return InvalidTemplateName. errorText is left as it
        // was; only the flag is reset.
        updateState(stateData.copy(isError = false))
    }

    /**
     * Отправляет запрос на редактирование шаблона.
     *
     * @param templateName Название шаблона
     */
    private fun editTemplate(
        templateName: String
    ) = launchCoroutine(
        SwitchExceptionConsumer(this, 17)
    ) {
        // Sets the loading flag before the calls below. These steps run in order, and if one of
        // them throws, the later ones do not run and the exception goes to the consumer passed to
        // launchCoroutine.
        updateState(stateData.copy(isLoading = true))
        interactor.editTemplateName(templateName)
        interactor.observeEditTemplateName()
        interactor.saveTemplateName()
        // Widget templates are reloaded only after the name is saved, and navigation to the list
        // follows, so the list is opened after that reload call returns.
        norviTroActions.loadWidgetTemplates()
        router.openTemplatesList()
        // The success notification is shown last, so it appears only when every earlier step in
        // this block has completed without throwing.
        notificationInteractor.showTopNotification(
            message = resourceManager
                .getString(resId = TemplatesStringIds.templates_v2_edit_template_success),
            icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark),
            colors = TopNotification.Colors.Positive
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
