/*
 * Pairs an archive view, which adds nothing to BaseView, with a presenter bound to that view type.
 */
package ru.telvoro.torririo.presentation.contract

interface ConversationArchiveContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
