/*
 * Contract for navigation and screen effects: back, up and home moves, opening the result, status,
 * search-address and other screens, plus messages, loading and progress toggles and opening URLs.
 */
package ru.telvoro.alledex.presentation.navigation

import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen

interface Router {
    fun navigateBack()
    fun navigateToHome()

    fun closeScreen()
    fun openMainScreen()

    fun navigateToStart()
    fun openFinish()
    fun openSupport()
    fun openChangeData()

    fun navigateUp()

    fun showMessage(messageRes: Int)

    fun openResultScreen(model: ResultScreenModel)
    fun openAlleDex(params: AlleDexParamsEntity)
    fun openSearchAddress(typeOpeningSearchAddressScreen: TypeOpeningSearchAddressScreen)
    fun openStatusScreen()

    /**
     * Both toggles take the target state, so callers pass false to hide what they showed.
     */
    fun setLoading(isLoading: Boolean)
    fun setProgressVisible(isVisible: Boolean)
    fun openUrl(url: String)
}
