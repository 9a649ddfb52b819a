/*
 * Bottom-sheet view model for choosing a marital status. It seeds its state with the status passed
 * in, which may be null. It exposes a screen state mapped from that state. It handles each view
 * event by launching a coroutine that calls selectMaritalStatus.
 */
package app.marital

import app.dispatch9.CoroutinesDispatcherProvider
import app.presentation.he3.ScreenLambda
import sybeza.bottomsheet.BottomSheetViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.interaction.MaritalStatusInteractor
import ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus.MaritalStatusBottomDialogEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus.MaritalStatusBottomDialogState
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.navigation.Router
import androidx.lifecycle.map

class MaritalStatusViewModel(
    maritalStatus: FamilyInfoModel.MaritalStatus?,
    internal val resourceManager: ResourceManager,
    internal val maritalStatusInteractor: MaritalStatusInteractor,
    private val router: Router,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BottomSheetViewModel(null, dispatcherProvider) {

    /**
     * The init block comes before screenState in the class, so the state is seeded before the
     * mapping is set up.
     */
    init {
        updateState(MaritalStatusBottomDialogState(maritalStatus))
    }

    private val screenState = state().map(ScreenLambda(this, 23))

    override fun getScreenState() = screenState

    override fun perform(event: CoreViewEvent) {
        // The cast throws a ClassCastException for any event that is not a
        // MaritalStatusBottomDialogEvent.
        val viewEvent = event as MaritalStatusBottomDialogEvent
        launchCoroutine { selectMaritalStatus(viewEvent) }
    }
}
