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
    val type: ActionType2 = ActionType2.CLOSE,
) : Parcelable {
    enum class ActionType2 {
        CLOSE,
        DEEP_LINK
    }
}
