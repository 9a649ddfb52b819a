/*
 * Immutable view state for the card close confirmation, holding title and description resources
 * plus the yes and no button models.
 */
package ru.telvoro.garronia.presentation.model.closecard

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.resources11.StringResources
import garronia.res.GarroNiaStrings
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardCloseState(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val noButton: ButtonModel,
    val yesButton: ButtonModel,
) : CoreViewState {

    /**
     * Initial is an object with an invoke operator, so CardCloseState.Initial() builds a fresh
     * default state on each call instead of sharing one instance.
     */
    object Initial {

        operator fun invoke(): CardCloseState {
            // Both buttons start enabled and not loading, labelled with the shared yes and no
            // strings.
            return CardCloseState(
                title = GarroNiaStrings.garronia_card_close_title,
                description = GarroNiaStrings.garronia_card_close_description,
                noButton = ButtonModel(
                    titleResId = StringResources.no,
                    isLoading = false,
                    isEnabled = true,
                ),
                yesButton = ButtonModel(
                    titleResId = StringResources.yes,
                    isLoading = false,
                    isEnabled = true,
                ),
            )
        }
    }
}
