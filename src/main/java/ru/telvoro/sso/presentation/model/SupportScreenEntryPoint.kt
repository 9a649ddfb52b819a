package ru.telvoro.sso.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Описание того, с какой страницы открыт экран обратной связи
 */
sealed interface SupportScreenEntryPoint : Parcelable {

    /**
     * Из раздела восстановления доступа
     */
    @Parcelize
    data class RestoreAccess(
        val flowType: RestoreAccessFlowType
    ) : SupportScreenEntryPoint

    /**
     * Из сообщения о блокировке на разделе помощь
     */
    @Parcelize
    data object RestoreBlocked : SupportScreenEntryPoint

    /**
     * Из сообщения о не уникальности телефона
     */
    @Parcelize
    data object NonUniqueRestoreFailure : SupportScreenEntryPoint

    /**
     * Из формы обратной связи
     */
    @Parcelize
    data object Email : SupportScreenEntryPoint

    /**
     * Из сообщения об НЕ восстановлении из-за ImSi
     */
    @Parcelize
    data object WrongImsi : SupportScreenEntryPoint

}
