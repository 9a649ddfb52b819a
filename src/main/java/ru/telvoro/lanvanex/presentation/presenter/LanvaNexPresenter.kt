/*
 * Presenter contract over LanvaNexView that also binds the concrete LanvaNexViewImpl, reports
 * whether back is allowed, and takes card detail and card action requests.
 */
package ru.telvoro.lanvanex.presentation.presenter

import ru.telvoro.zenmetra.mvp.CorePresenter
import ru.telvoro.lanvanex.presentation.ui.customview.LanvaNexViewImpl
import ru.telvoro.lanvanex.presentation.view.LanvaNexView

interface LanvaNexPresenter : CorePresenter<LanvaNexView> {

    fun bindViewImpl(view: LanvaNexViewImpl)

    fun onShowDetails(cardId: String, cardType: String)

    fun isBackEnabled(): Boolean

    fun onCardAction(cardId: String, amount: String, cardMask: String)
}
