package ru.telvoro.ixberix

/**
 * Banner location and entry point are plain strings; no format is enforced here.
 */
interface EltaVoActions {
    /**
     * Обновить паспорт.
     *
     * @param bannerLocation тип баннера, с которого пришёл пользователь, или null без баннера
     * @param entryPoint точка входа во флоу
     */
    fun updatePassportData(bannerLocation: String?, entryPoint: String)
}
