/*
 * Holds the state for a details screen: a title, a subtitle and a list of widgets built by
 * WidgetDetailsMapper. Init sets the first state from the constructor params, then collects the
 * content updater's presenter flow in viewModelScope. Each DetailsParams it emits replaces the
 * whole state through showDetails. View events either go back through the router or send the
 * clicked widget id through the clicks interactor inside a coroutine.
 */
package calrenor

import collections.StableList
import androidx.lifecycle.viewModelScope
import app.bottomsheet3.BottomSheetContentUpdaterImpl
import app.flow.CollectingFlow
import app.flow.asReadOnly
import app.flow.launchIn
import app.telbetec.impl.ErrorIgnoringConsumer
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.alrelio.domain.interactor.BottomSheetClicksInteractor
import ru.telvoro.alrelio.domain.interactor.BottomSheetContentUpdateInteractor
import ru.telvoro.alrelio.presentation.model.SeDetailsViewEvent
import ru.telvoro.alrelio.presentation.model.SeDetailsViewState
import ru.telvoro.alrelio.presentation.navigation.Router
import seui.mapper.widget.WidgetDetailsMapper

class DetailsViewModel(
    params: DetailsParams,
    val clicksInteractor: BottomSheetClicksInteractor,
    contentUpdateInteractor: BottomSheetContentUpdaterImpl,
    val mapper: WidgetDetailsMapper,
    val router: Router,
) : BaseViewModel<SeDetailsViewState, SeDetailsViewEvent>() {

    /**
     * The property has the interface type, but inside init the name refers to the constructor
     * parameter, so the flow is read from the concrete updater's presenter.
     */
    val contentUpdateInteractor: BottomSheetContentUpdateInteractor = contentUpdateInteractor

    init {
        val title = params.title
        val subtitle = params.subtitle
        val widgets = mapper.mapWidgets(params.widgetIdWithLoading, params.widgets)
        // errorStringRes is null both here and in showDetails, so no state built in this class
        // carries an error.
        updateState(
            SeDetailsViewState(
                title = title,
                subtitle = subtitle,
                widgets = StableList(widgets),
                errorStringRes = null
            )
        )
        // Re-render the details whenever the bottom sheet content is updated
        CollectingFlow(contentUpdateInteractor.presenter.asReadOnly(), ::showDetails, 1)
            .launchIn(viewModelScope)
    }

    /**
     * Repeats the state building done in init, so a change to the state's fields has to be made in
     * both places.
     */
    private fun showDetails(params: DetailsParams) {
        updateState(
            SeDetailsViewState(
                title = params.title,
                subtitle = params.subtitle,
                widgets = StableList(mapper.mapWidgets(params.widgetIdWithLoading, params.widgets)),
                errorStringRes = null
            )
        )
    }

    override fun perform(viewEvent: SeDetailsViewEvent) {
        when (viewEvent) {
            SeDetailsViewEvent.BackClicked -> router.goBack()
            is SeDetailsViewEvent.WidgetClicked -> {
                val widgetId = viewEvent.widgetId
                // widgetId is read from the event before the coroutine starts, so the launched
                // block sends the id of the widget that was clicked.
                launchCoroutine(ErrorIgnoringConsumer(1)) {
                    clicksInteractor.presenter.sendClick(widgetId)
                }
            }
        }
    }
}
