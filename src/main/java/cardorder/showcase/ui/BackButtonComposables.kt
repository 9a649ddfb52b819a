/*
 * Builds a full-size screen whose nav bar shows a back icon and whose body is the showcase loading
 * placeholder; tapping the icon is its only way to emit an event.
 */
package cardorder.showcase.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources8.ViennaIconIds
import ru.telvoro.cardorder.presentation.ui.showcase.model.CardShowcaseEvent
import cashback.ui2.NavBarScreen

/**
 * Экран с кнопкой НАЗАД в навбаре
 */
object BackButtonComposables {
    @Composable
    fun BackButton(
        performEvent: (CardShowcaseEvent) -> Unit
    ) {
        Box(
            modifier = j2_2.t(Modifier).fillMaxSize()
        ) {
            // The nav bar icon click sends CardShowcaseEvent.Back to the caller's handler, which
            // ShowcaseContent wires to the view model while the showcase is loading.
            NavBarScreen(
                navBarIcon = ViennaIconIds.vienna_icon_back,
                onNavBarIconClick = { performEvent(CardShowcaseEvent.Back) },
                content = {
                    ShowcaseLoadingPlaceholder()
                }
            )
        }
    }
}
