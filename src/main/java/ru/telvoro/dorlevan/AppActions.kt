package ru.telvoro.dorlevan

/**
 * Screen-level UI callbacks. The error message takes a resource id plus one string argument.
 */
interface AppActions {
    /**
     * Обработчик метода отображения прогресс-диалога на экране.
     */
    fun showProgress()

    /**
     * Обработчик метода скрытия прогресс-диалога на экране.
     */
    fun hideProgress()

    /**
     * Обработчик метода отображения ошибки на экране.
     */
    fun showErrorMessage(resId: Int, param: String)

    /**
     * Обработчик метода отображения Toast.
     */
    fun showToast(title: String)
}
