/*
 * Generic presenter contract in which a view is attached and later detached.
 */
package ru.telvoro.torririo.presentation.contract

interface BasePresenter<VIEW : BaseView> {
    fun attachView(view: BaseView)
    fun detachView()
}
