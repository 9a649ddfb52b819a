/*
 * Contract for choosing a section. The view exposes one click stream for each section (favorites,
 * in progress, all and archive) and can show the section list. The presenter adds nothing to
 * BasePresenter.
 */
package ru.telvoro.torririo.presentation.contract

import io.reactivex.Observable

interface ConversationChooseSectionContract {
    interface View : BaseView {
        fun getSectionFavorites(): Observable<*>
        fun getSectionInProgress(): Observable<*>
        fun getSectionAll(): Observable<*>
        fun getSectionArchive(): Observable<*>

        fun showSections()
    }

    interface Presenter : BasePresenter<View>
}
