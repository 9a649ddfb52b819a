/*
 * Holds everything the success screen renders as one immutable CoreViewState: required content and
 * a bitmap of the previous screen, plus optional header info, banner and feedback widget.
 */
package ru.telvoro.successscreenv2.presentation.model

import androidx.annotation.DrawableRes

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.successscreenv2.di.BitmapImage

data class SuccessScreenState(
    val content: SuccessScreenParams.Content,
    val topInfo: SuccessScreenParams.TopInfo? = null,
    val visualContent: SuccessScreenParams.VisualContent =
        SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(),
    val previousScreenBitmap: BitmapImage,
    val banner: BannerModel?,
    val forceDarkTheme: Boolean = false,
    val feedbackWidget: FeedbackWidgetType? = null,
) : CoreViewState {
    /**
     * Banner data with separate light and dark theme colors and image URLs; an optional drawable
     * resource with its own color fields can also be set.
     */
    data class BannerModel(
        val title: String,
        val lightThemeBackgroundColor: String?,
        val darkThemeBackgroundColor: String?,
        val dsThemeBackground: String? = null,
        val link: String,
        val lightThemeImageUrl: String?,
        val darkThemeImageUrl: String?,
        @DrawableRes val drawableImageId: Int? = null,
        val drawableColor: String? = null,
        val drawableBackgroundColor: String? = null,
    )
}
