/*
 * Builds a widget whose state holds only the number of telneVex items the interactor already has.
 * A click opens card confirmation with the "main" entry and a null second argument.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.domain.interactor.TelneVexInteractor
import ru.telvoro.belbevik.presentation.model.orderedcardswidget.TelneVexWidgetEvent
import ru.telvoro.belbevik.presentation.model.orderedcardswidget.TelneVexWidgetState
import ru.telvoro.belbevik.presentation.navigation.TelneVexRouter
import ru.telvoro.core.mvvm.typed.BaseViewModel

internal class TelneVexWidgetViewModel(
    private val interactor: TelneVexInteractor,
    internal val router: TelneVexRouter,
) : BaseViewModel<TelneVexWidgetState, TelneVexWidgetEvent>() {

    init {
        // Read once during creation, so items that change later do not update the count. An empty
        // list gives 0.
        updateState(TelneVexWidgetState(interactor.getTelneVex().size))
    }

    override fun perform(viewEvent: TelneVexWidgetEvent) {
        when (viewEvent) {
            // Every click opens the same fixed route.
            TelneVexWidgetEvent.Click -> router.openCardConfirmation("main", null)
        }
    }
}
