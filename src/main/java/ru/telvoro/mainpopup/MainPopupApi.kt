package ru.telvoro.mainpopup

import popuphost.PopupHost

interface MainPopupApi {

    /** Существует ли окно на экране или нет
     * @return true – окно есть/открыто
     * false – окно не открыто
     */
    val isShowing: Boolean

    fun hidePopup()

    fun dismiss()

    /**
     * Returns Any, so callers get no typed handle from showing a popup.
     */
    fun showPopup(host: PopupHost): Any
}
