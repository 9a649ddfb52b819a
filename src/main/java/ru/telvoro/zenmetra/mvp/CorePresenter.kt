/*
 * Contract for a presenter that attaches one view and later detaches it.
 */
package ru.telvoro.zenmetra.mvp

interface CorePresenter<in VIEW : CorePresenterView> {

    fun attachView(view: @UnsafeVariance VIEW)

    fun detachView()
}
