package ru.telvoro.paymentproviders

/**
 * Действия для управления приложением.
 */
interface AppActions {
    /**
     * Открывает ссылку.
     *
     * @param url Ссылка для открытия.
     */
    fun openLink(url: String)

    /**
     * Закрывает приложение.
     */
    fun finishApp()

    /**
     * Перезапускает приложение.
     */
    fun restartApp()

    /**
     * Открывает экран перевода.
     *
     * @param transferType Тип перевода.
     * @param sourceAccountId Идентификатор счета списания.
     * @param entryPoint Точка входа.
     */
    fun openTransfer(
        transferType: Int,
        sourceAccountId: Long?,
        entryPoint: String?,
    )

    /**
     * Закрывает текущий flow.
     */
    fun closeFlow()
}
