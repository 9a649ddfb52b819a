package ru.telvoro.mainpopup

interface MainPopupApi {

    /** Существует ли окно на экране или нет
     * @return true – окно есть/открыто
     * false – окно не открыто
     */
    val isShowing: Boolean

    fun hidePopup()

    fun dismiss()

    /**
     * Suspends until the popup banner has been prepared for showing.
     */
    suspend fun showPopup()
}
