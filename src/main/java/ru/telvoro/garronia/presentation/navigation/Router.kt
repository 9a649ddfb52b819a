/*
 * Defines navigation and user feedback for the flow hosted by GarroNiaActivity: opening screens,
 * messages, toasts, errors and a loading indicator. The activity binds itself through bindActivity
 * each time it becomes visible. On a fresh start it calls either openByEntryPoint or
 * openMultipleCardsClosed to pick the first screen.
 */
package ru.telvoro.garronia.presentation.navigation

import app.resources11.StringResources
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.garronia.presentation.model.codeword.CodeWordArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.ui.activity.GarroNiaActivity

interface Router {

    fun openStart()

    fun openCardList()

    fun openCodeWord()

    fun openResult()

    fun openCardSelection(cards: List<String>)

    fun showMessage(message: String)

    fun showToast(message: Int)

    /**
     * Takes a string resource id rather than text, as showGenericError shows, unlike showMessage,
     * which takes a String.
     */
    fun showError(message: Int)

    fun closeScreen()

    fun showResultWithFlag(result: Int, flag: Boolean)

    fun openResolution(request: ResolutionRequestEntity)

    fun openByEntryPoint(entryPoint: String?)

    fun openHome()

    fun openResultScreen(resultModel: ResultArgumentModel, closeFlow: Boolean)

    fun openCodeWordScreen(codeWord: CodeWordArgumentModel)

    fun showCardInfo(cardInfo: CardInfoEntity)

    fun setLoading(loading: Boolean)

    fun openSupport()

    fun openUrl(url: String)

    fun openCard(card: Card)

    fun openBack()

    fun bindActivity(activity: GarroNiaActivity)

    fun openMultipleCardsClosed(areMultipleCardsClosed: Boolean)

    fun openConfirmation()

    /**
     * A default method, so implementations get the generic error without overriding it; it passes
     * the generic_error_msg resource id to showError.
     */
    fun showGenericError() {
        showError(StringResources.generic_error_msg)
    }
}
