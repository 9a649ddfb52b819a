/*
 * Holds one story page as an immutable value that kotlinx.serialization can encode and that
 * Android can pass in a Parcel, with colours kept as strings and the optional buttons, deep links
 * and vote options all nullable. PageTheme turns the page's theme into Compose colours and an
 * icon-darkness flag.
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

@Immutable
@Serializable
@Parcelize
data class PageEntity(
    val id: Long,
    val pageNumber: Int,
    val type: PageType? = PageType.ILLUSTRATION,
    val title: String? = null,
    val text: String? = null,
    val backgroundColor: String,
    val image: String? = null,
    val deeplink: String? = null,
    val button: String? = null,
    val previousVoteId: Long? = null,
    val votes: List<Vote>? = null,
    val videoName: String? = null,
    val pageTheme: PageTheme? = PageTheme.LIGHT,
    val buttonBackgroundColor: String? = null,
    val buttonContentColor: String? = null,
    val secondaryButton: String? = null,
    val deeplinkSecondaryButton: String? = null,
    val secondaryButtonBackgroundColor: String? = null,
    val secondaryButtonContentColor: String? = null
) : Parcelable {
    @Serializable
    @Immutable
    @Parcelize
    data class Vote(
        val id: Long,
        val buttonOrder: Int,
        val buttonText: String,
        val correctAnswer: Boolean? = null,
        val numberOfVoters: Int? = null
    ) : Parcelable

    @Immutable
    enum class PageType {
        LOTTIE,
        PHOTO,
        ILLUSTRATION
    }

    @Immutable
    enum class PageTheme {
        LIGHT,
        DARK,
        /**
         * Each getter below uses an exhaustive when over these constants, so adding a theme will
         * not compile until all three getters get a branch.
         */
        GRAY;

        @Stable
        val textAndIconsColor: Color
            @Composable
            get() = when (this) {
                LIGHT -> ColorTokens.darkTone
                DARK -> ColorTokens.lightTone
                GRAY -> ColorTokens.darkTone
            }

        @Stable
        val feedbackBackgroundColor: Color
            /**
             * Being composable, like textAndIconsColor, this getter can only be read during
             * composition; darkIcons can be read anywhere.
             */
            @Composable
            @JvmName("getFeedbackBackgroundColor")
            get() = when (this) {
                LIGHT -> ColorTokens.lightTone
                DARK -> ColorTokens.darkBackground
                GRAY -> ColorTokens.grayBackground
            }

        @Stable
        val darkIcons: Boolean
            get() {
                // This is true for exactly the themes whose textAndIconsColor is darkTone, so the
                // two properties stay in step.
                return when (this) {
                    LIGHT -> true
                    DARK -> false
                    GRAY -> true
                }
            }
    }
}
