/*
 * Pairs attachView, which takes CreditCardProductListViewImpl rather than V, with detachView.
 */
package ru.telvoro.galvevia.presentation.presenter

import ru.telvoro.galvevia.presentation.ui.customview.CreditCardProductListViewImpl
import ru.telvoro.galvevia.presentation.view.BaseView

interface BasePresenter<V : BaseView> {

    fun attachView(view: CreditCardProductListViewImpl)

    fun detachView()

}
