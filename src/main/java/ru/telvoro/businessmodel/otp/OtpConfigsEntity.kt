package ru.telvoro.businessmodel.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty or partial serialized form still decodes.
 */
@Serializable
@Parcelize
data class OtpConfigsEntity(
    val tag: String = "",
    val forceDarkTheme: Boolean = false,
    // При успешном завершении окна подтверждения, закроет самого себя без переключения на success screen
    val closeOnSuccess: Boolean = false,
    // Опция, при которой на экране подтверждения через СМС СМС не отобразится
    val silentConfirmation: Boolean = false,
    // Позволяет сбросить кэш, при открытии экрана подтверждения передав набр ключей для удаления
    val cachesToDrop: Set<String> = emptySet(),
    val openMode: OpenMode = OpenMode.DEFAULT,
    //Запрашивать ли автоматом фокус при открытии экрана ввода кода
    val autoFocusRequest: Boolean = true
) : Parcelable {

    companion object {

        /**
         * All flags are off except autoFocusRequest, tag is empty and no caches are dropped.
         */
        val DEFAULT = OtpConfigsEntity()
    }
}
