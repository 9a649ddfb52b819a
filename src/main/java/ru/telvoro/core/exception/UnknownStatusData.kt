/*
 * Parcelable, serializable model of an unknown status: an optional header, required content and an
 * optional action. createStatus builds an instance from plain strings and an int image id.
 */
package ru.telvoro.core.exception

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Parcelize
@Serializable
data class UnknownStatusData(
    val header: UnknownStatusHeader? = null,
    val content: UnknownStatusContent,
    val action: UnknownStatusAction? = null,
): Parcelable {
    companion object {
        /**
         * Wraps title and subtitle in Text elements and the image id in a Local image. The header
         * stays null, and the action is CLOSE with an empty value.
         */
        fun createStatus(
            statusImageRes: Int,
            title: String,
            subtitle: String,
            action: String,
        ): UnknownStatusData {
            val unknownStatusContent = UnknownStatusContent(
                title = UiElementData.Text(title),
                subtitle = UiElementData.Text(subtitle),
                image = UnknownStatusContent.Image.Local(statusImageRes)
            )
            val unknownStatusAction = UnknownStatusAction(
                text = action,
                value = "",
                type = UnknownStatusAction.ActionType.CLOSE
            )
            return UnknownStatusData(
                content = unknownStatusContent,
                action = unknownStatusAction,
            )
        }
    }
}
