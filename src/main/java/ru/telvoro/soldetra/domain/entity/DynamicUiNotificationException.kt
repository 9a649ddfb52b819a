/*
 * Exception carrying a notification title and a style (info, error or success) used to show it.
 */
package ru.telvoro.soldetra.domain.entity

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class DynamicUiNotificationException(
    val errorTitle: String,
    val style: DynamicUiNotificationStyle,
    override val moduleCode: String = DynamicUiNotificationException::class.java.`package`?.name
        .orEmpty(),
    override val localCode: String = DynamicUiNotificationException::class.java.`package`?.name
        .orEmpty(),
) : RmException(BlTag.BL, null) {

    enum class DynamicUiNotificationStyle {
        INFO,
        ERROR,
        SUCCESS,
    }
}
