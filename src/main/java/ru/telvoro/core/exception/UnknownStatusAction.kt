/*
 * Holds an action's display text, a value and its kind, which is CLOSE unless given, in a form
 * that can be parcelled and serialized.
 */
package ru.telvoro.core.exception

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Parcelize
@Serializable
data class UnknownStatusAction(
    val text: String,
    val value: String,
    val type: ActionType = ActionType.CLOSE,
) : Parcelable {
    enum class ActionType {
        CLOSE,
        DEEP_LINK
    }
}
