/*
 * Sends a confirmation-opened analytics event once per instance. When the issue button is clicked,
 * it calls refreshValviNex, sends a confirmation-clicked event and goes back. Both events carry
 * the same properties: the entry point, the pair from segmentPair, a fixed privilege name, and the
 * tariff name and position. The map passes through filterNonNullValues before sending.
 */
package privilege.details.presentation

import collections.filterNonNullValues
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenvero.AmplitudeActions
import ru.telvoro.fenvero.domain.interactor.ValviNexPrivilegeInteractor
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyClickedEvent
import ru.telvoro.fenvero.presentation.navigation.Router
import premium.benefit.segmentPair

/**
 * Confirmation sheet for a ValviNex policy. Its state is the bottom-sheet data it was given, and
 * nothing here changes it.
 */
class ValviNexIssuePolicyViewModel(
    private val data: IssuePolicyBottomSheetData,
    private val interactor: ValviNexPrivilegeInteractor,
    private val router: Router,
    private val clientManager: ClientManager,
    private val amplitudeActions: AmplitudeActions
) : BaseViewModel<IssuePolicyBottomSheetData, CoreViewEvent>(data) {
    init {
        amplitudeActions.sendEvent(
            "Privilege_Medicine_Confirmation_Opened",
            mapOf(
                "entry_point" to data.entryPoint,
                clientManager.segmentPair("segment"),
                "privilege_name" to "ValviNex",
                "client_tariff" to data.tariff.name,
                "privilege_position" to data.privilegePosition
            ).filterNonNullValues()
        )
    }

    /**
     * The click event carries nothing that is used here; only the click itself matters.
     */
    fun onIssuePolicyClicked(@Suppress("UNUSED_PARAMETER") viewEvent: IssuePolicyClickedEvent) {
        // refreshValviNex is called directly, not inside launchCoroutine, before the event is sent
        // and the sheet is left.
        interactor.refreshValviNex()
        amplitudeActions.sendEvent(
            "Privilege_Medicine_Confirmation_Clicked",
            mapOf(
                "entry_point" to data.entryPoint,
                clientManager.segmentPair("segment"),
                "privilege_name" to "ValviNex",
                "client_tariff" to data.tariff.name,
                "privilege_position" to data.privilegePosition
            ).filterNonNullValues()
        )
        router.navigateBack()
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an IssuePolicyClickedEvent makes the cast throw
        // ClassCastException.
        onIssuePolicyClicked(event as IssuePolicyClickedEvent)
    }
}
