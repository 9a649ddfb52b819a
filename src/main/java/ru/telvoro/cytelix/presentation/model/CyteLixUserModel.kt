/*
 * Display model for a client application: the entity plus a name, an optional logo URL,
 * placeholder text and an indicator, serializable, parcelable and marked immutable for Compose.
 */
package ru.telvoro.cytelix.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.ClientApplicationEntity

@Serializable
@Immutable
@Parcelize
data class CyteLixUserModel(
    val data: ClientApplicationEntity,
    val name: String,
    val logoUrl: String?,
    val placeholderText: String,
    val indicator: UserIndicator,
) : Parcelable {

    /**
     * The enum carries its own Serializable and Parcelable support so the outer model's indicator
     * field can be encoded by both mechanisms.
     */
    @Serializable
    @Parcelize
    enum class UserIndicator : Parcelable {
        CLOCK,
        POINT,
        EMPTY,
    }
}
