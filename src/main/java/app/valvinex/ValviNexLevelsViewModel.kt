/*
 * Drives the levels sheet. Creation and reload events both show Loading, then LoadLevelsCoroutine
 * sets Content, or the error handler sets Error on any failure. That coroutine reads the public
 * interactor and calls back into updateState and trackSheetOpened.
 */
package app.valvinex

import app.analytics.segmentParam
import app.utils.filterNonNullValues
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.AmplitudeActions
import ru.telvoro.fenvero.domain.interactor.ValviNexPrivilegeInteractor
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsReloadEvent
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsViewState

internal class ValviNexLevelsViewModel(
    val interactor: ValviNexPrivilegeInteractor,
    private val tariff: String,
    private val entryPoint: String,
    private val params: FenveRoParams,
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
) : BaseViewModel<ValviNexLevelsViewState, CoreViewEvent>(
    initialState = ValviNexLevelsViewState.Loading
) {

    init {
        updateState { ValviNexLevelsViewState.Loading }
        // On failure the state only switches to Error. No sheet-opened event is sent, unlike
        // success, which tracks "loaded".
        launchCoroutine(
            errorHandler = ConsumerForAll { updateState { ValviNexLevelsViewState.Error } },
            block = { LoadLevelsCoroutine(this@ValviNexLevelsViewModel).invoke() },
        )
    }

    fun trackSheetOpened(sheetState: String) {
        // Before sending, filterNonNullValues drops any property whose value is null, such as an
        // absent position or segment.
        amplitudeActions.sendEvent(
            eventName = "Privilege_Medicine_Sheet_Opened",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                segmentParam(clientManager, "segment"),
                "privilege_name" to "ValviNex",
                "client_tariff" to tariff,
                "privilege_position" to params.privilegePosition,
                "sheet_state" to sheetState,
            ).filterNonNullValues()
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Only reload events are expected; any other event type throws on this cast.
        event as ValviNexLevelsReloadEvent
        // Loading is set first, so a retry after Error replaces the error while the request runs.
        updateState { ValviNexLevelsViewState.Loading }
        launchCoroutine(
            errorHandler = ConsumerForAll { updateState { ValviNexLevelsViewState.Error } },
            block = { LoadLevelsCoroutine(this@ValviNexLevelsViewModel).invoke() },
        )
    }
}
