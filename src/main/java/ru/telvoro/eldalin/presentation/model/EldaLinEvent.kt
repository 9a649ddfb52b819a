/*
 * Defines, as one sealed set of CoreViewEvent types, the actions and notices this screen can
 * raise, so a `when` over EldaLinEvent can be checked for exhaustiveness. Events without data are
 * data objects; events carrying a value are data classes.
 */
package ru.telvoro.eldalin.presentation.model

import android.net.Uri

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface EldaLinEvent : CoreViewEvent {

    data object ClosePromotionClicked : EldaLinEvent

    data object PreviousClicked : EldaLinEvent

    data object ShowConfirmScreen : EldaLinEvent

    data object CloseConfirmScreen : EldaLinEvent

    data class EnablePromotion(
        val enable: Boolean,
    ) : EldaLinEvent

    data class PointsClicked(
        val point: PromotionPointModel,
    ) : EldaLinEvent

    data class SetComment(
        val comment: String,
    ) : EldaLinEvent

    data class AddFiles(
        val files: List<Uri>,
    ) : EldaLinEvent

    /**
     * RemoveFile and HideFile carry only a position, not a Uri, so whoever handles them resolves
     * it against its current list.
     */
    data class RemoveFile(
        val index: Int,
    ) : EldaLinEvent

    data object FilesClicked : EldaLinEvent

    data object ErrorNotificationShown : EldaLinEvent

    data class HideFile(
        val index: Int,
    ) : EldaLinEvent

    data object SendClicked : EldaLinEvent

    data object FetchToggle : EldaLinEvent

    data object FeedbackClicked : EldaLinEvent
}
