/*
 * Renders a whole proposition details state at once and exposes a retry click stream.
 */
package ru.telvoro.tellarex.presentation.view

import qo.g_2
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.presentation.model.PropositionDetailsViewState

interface PropositionDetailsView : CorePresenterView {

    fun showState(state: PropositionDetailsViewState)

    fun retryClicks(): g_2<*>
}
