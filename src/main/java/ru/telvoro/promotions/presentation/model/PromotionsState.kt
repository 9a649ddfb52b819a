/*
 * Defines the screen states of a promotions UI as one sealed hierarchy: loading, errors, promotion
 * details and a success screen. Every error carries a string resource for its message. Loading
 * errors also carry the events to dispatch on back and on retry, so the screen can re-send them
 * without knowing which error it shows. The @Immutable annotations let Compose treat these values
 * as stable.
 */
package ru.telvoro.promotions.presentation.model

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import collections.StableList
import promotions.navigation.PromotionsStringResources
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface PromotionsState : CoreViewState {

    companion object {
        /**
         * Supplies Loading as the state the screen starts in.
         */
        fun provideInitialSate(): Loading = Loading
    }

    data object Loading : PromotionsState

    @Immutable
    sealed class Error(@StringRes open val textResId: Int) : PromotionsState {

        @Immutable
        sealed class LoadingError(
            @StringRes override val textResId: Int,
            open val backButtonEvent: PromotionsEvent,
            open val tryAgainEvent: PromotionsEvent,
        ) : Error(textResId) {

            /**
             * Retry here dispatches MoreClick, and back dispatches BackClick, both fixed for every
             * instance.
             */
            data object CannotDownloadPdf : LoadingError(
                backButtonEvent = PromotionsEvent.BackClick,
                tryAgainEvent = PromotionsEvent.MoreClick,
                textResId = PromotionsStringResources.promotions_error_cannot_load_data,
            )

            /**
             * The message is fixed, while the caller chooses which events back and retry send.
             */
            @Immutable
            data class Other(
                override val backButtonEvent: PromotionsEvent,
                override val tryAgainEvent: PromotionsEvent,
            ) : LoadingError(
                backButtonEvent = backButtonEvent,
                tryAgainEvent = tryAgainEvent,
                textResId = PromotionsStringResources.promotions_error_information_not_available,
            )
        }

        /**
         * Carries only a message, with no back or retry events.
         */
        data object CannotTakePart : Error(
            textResId = PromotionsStringResources.promotions_error_promotion_not_available,
        )
    }

    @Immutable
    data class Details(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @StringRes val button: Int,
        val howItWorks: StableList<Int>,
        val visualType: VisualType,
        val animationLink: String,
        val animationState: AnimationState,
        val pdfLink: String?,
    ) : PromotionsState {

        enum class VisualType { OSLO, BERN }
        enum class AnimationState { WAIT, START }
    }

    @Immutable
    data class SuccessScreen(
        val screenshot: Bitmap,
        val title: String,
        @StringRes val subtitle: Int?,
        val firstItem: String,
        val secondItem: String,
    ) : PromotionsState
}
