/*
 * Action kinds an ActionEntity can carry; @Serializable lets kotlinx.serialization encode and
 * decode each one by its constant name.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ActionType {
    BACK,
    NAVIGATE_TO_SCREEN,
    NAVIGATE_BACK_TO_SCREEN,
    CLOSE,
    NEXT,
    OPEN_SCREEN,
    OPEN_BOTTOM_SHEET,
    PATCH_REQUEST,
    OPEN_WEB_VIEW,
    DEEPLINK,
    OPEN_PDF,
    SUBMIT,
    SAVE_FOR_UPLOAD,
}
