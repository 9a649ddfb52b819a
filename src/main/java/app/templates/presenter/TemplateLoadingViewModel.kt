/*
 * Backs a loading screen that hands a template widget click to WidgetClickHandler. When the
 * handler refuses the template id, the state becomes a LoadingError built from the swift error
 * title, description and button strings, and nothing is launched. Otherwise the handler runs in a
 * coroutine with the source, the template's entry point, the name and the list flag, and failures
 * go to ErrorConsumer with code 12. OnBack always goes home.
 */
package app.templates.presenter

import app.mortgage.occupation.ErrorConsumer
import app.templateres.TemplatesStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.template.TemplateId
import ru.telvoro.valvorio.domain.interactor.WidgetClickHandler
import ru.telvoro.valvorio.presentation.model.loading.LoadingEvent
import ru.telvoro.valvorio.presentation.model.loading.LoadingState
import ru.telvoro.valvorio.presentation.navigation.Router

class TemplateLoadingViewModel(
    private val interactor: WidgetClickHandler,
    internal val router: Router,
    templateId: TemplateId,
    source: String?,
    templateName: String,
    isFromList: Boolean,
) : BaseViewModel<LoadingState, CoreViewEvent>() {

    init {
        val canHandle = interactor.canHandleClick(templateId)
        if (!canHandle) {
            updateState(
                LoadingState(
                    LoadingState.LoadingError(
                        TemplatesStringIds.templates_v2_swift_error_title,
                        TemplatesStringIds.templates_v2_swift_error_description,
                        TemplatesStringIds.templates_v2_error_button_text,
                    )
                )
            )
        }
        // canHandle is computed once, so the error branch and the launch branch rest on the same
        // answer.
        if (canHandle) launchCoroutine(ErrorConsumer(this, 12)) {
            interactor(
                templateId,
                source = source,
                entryPoint = templateId.entryPoint,
                templateName = templateName,
                isFromList = isFromList,
            )
        }
    }

    private fun LoadingEvent.handleEvent() {
        when (this) {
            LoadingEvent.OnBack -> router.openHome()
        }
    }

    override fun perform(event: CoreViewEvent) {
        (event as LoadingEvent).handleEvent()
    }
}
