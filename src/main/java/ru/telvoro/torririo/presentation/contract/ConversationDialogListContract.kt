/*
 * Contract for the dialog list screen. The view emits click, refresh, search, filter and swipe
 * events, and renders dialogs either in bulk or one item at a time. The presenter's loadDialogs
 * returns a Subject.
 */
package ru.telvoro.torririo.presentation.contract

import io.reactivex.Observable
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import io.reactivex.subjects.Subject

interface ConversationDialogListContract {
    interface View : BaseView {
        fun getDialogClicks(): Observable<*>
        fun getDialogsClicks(): Observable<*>
        fun getRefreshEvents(): Observable<*>
        fun getSearchEvents(): Observable<*>
        fun getFilterEvents(): Observable<*>
        fun getSwipeEvents(): Observable<*>

        fun showProgress()
        fun showDialogs(source: ArrayList<DialogViewEntity>)
        fun showDialogItem(item: DialogViewEntity)
        /**
         * hideDialog and setDialogRead take a Long position, not a dialog id.
         */
        fun hideDialog(position: Long)
        fun setDialogRead(position: Long)
        fun hideProgress()

    }

    interface Presenter : BasePresenter<View> {
        fun loadDialogs(): Subject<*>
    }
}
