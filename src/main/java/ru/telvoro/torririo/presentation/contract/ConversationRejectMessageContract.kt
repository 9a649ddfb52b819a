/*
 * Contract for rejecting a message. The view emits reject clicks and shows progress, success or
 * error. The presenter rejects a message by its id.
 */
package ru.telvoro.torririo.presentation.contract

import io.reactivex.Observable

interface ConversationRejectMessageContract {
    interface View : BaseView {
        fun getRejectClicks(): Observable<*>
        fun showProgress()
        fun showRejectSuccess()
        fun showRejectError()
    }

    interface Presenter : BasePresenter<View> {
        fun rejectMessage(id: Long)
    }
}
