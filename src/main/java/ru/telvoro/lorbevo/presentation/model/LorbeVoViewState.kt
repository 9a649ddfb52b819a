/*
 * Models the screen as a sealed set of three states: Content, a Skeleton placeholder and Error.
 * Content holds separate image URLs for light and dark themes, texts and a stable list of terms
 * items. Each terms item has an icon drawable and color resources. Every state exposes a nav bar
 * placeholder drawable, which is bridge.R.drawable.placeholder_img by default.
 */
package ru.telvoro.lorbevo.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class LorbeVoViewState : CoreViewState {

    open @DrawableRes val navBarPlaceholderImageRes: Int? = bridge.R.drawable.placeholder_img

    data class Content(
        val navBarImageUrlLight: String,
        val navBarImageUrlDark: String,
        val title: String,
        val subtitle: String,
        val termsItems: StableList<TermsModel>,
        val coverageInfoTitle: String,
        val buttonTitle: String
    ) : LorbeVoViewState() {

        @Immutable
        data class TermsModel(
            val title: String,
            @DrawableRes val iconRes: Int,
            @ColorRes val iconColor: Int,
            @ColorRes val iconBgColor: Int
        )
    }

    data object Skeleton : LorbeVoViewState()
    data object Error : LorbeVoViewState() {
        /**
         * Error is the only state with no placeholder image, and the Nothing? type lets this
         * property hold only null.
         */
        override val navBarPlaceholderImageRes: Nothing? = null
    }
}
