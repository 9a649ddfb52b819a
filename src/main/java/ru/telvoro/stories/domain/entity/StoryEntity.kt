/*
 * Holds one story's summary as an immutable value that kotlinx.serialization can encode and
 * Android can pass between components as a Parcelable. Its nested enums choose how the story's
 * preview is drawn and which text color goes on it.
 */
package ru.telvoro.stories.domain.entity

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import theme.ColorTokens

@Serializable
@Immutable
@Parcelize
data class StoryEntity(
    val id: Long,
    val category: String,
    val title: String? = null,
    val image: String,
    val priority: Int,
    val borderStatus: String,
    val borderColor: String,
    val backgroundColor: String,
    val feedback: String? = null,
    val pagesCount: Int,
    val firstPage: PageEntity,
    val previewType: PreviewType,
    val previewTheme: PreviewTheme? = PreviewTheme.LIGHT,
    val isPinned: Boolean,
    val storyPosition: Int,
    val storyPositionCategory: Int?,
) : Parcelable {

    @Immutable
    enum class PreviewType {
        LOTTIE,
        PHOTO
    }

    @Immutable
    enum class PreviewTheme {
        LIGHT,
        DARK;

        @Stable
        val textAndIconsColor: Color
            /**
             * Only callable from composable code; LIGHT maps to the light-theme text color and
             * DARK, the only other value, to the dark one.
             */
            @Composable
            get() = if (this == LIGHT) ColorTokens.lightThemeTextColor else ColorTokens.darkThemeTextColor
    }
}
