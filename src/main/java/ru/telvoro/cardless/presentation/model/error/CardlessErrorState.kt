/*
 * Immutable view state for an error screen, with a title, an optional subtitle and one button that
 * has its own label and style.
 */
package ru.telvoro.cardless.presentation.model.error

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardlessErrorState(
    val title: String,
    val subtitle: String?,
    val buttonText: String,
    val buttonStyle: ButtonAppearance
) : CoreViewState {

    enum class ButtonAppearance {
        PRIMARY, SECONDARY
    }
}
