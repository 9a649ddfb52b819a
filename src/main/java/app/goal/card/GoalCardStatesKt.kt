/*
 * Provides two stand-alone goal card states. The first is an error layout that fills the screen
 * and holds back and retry buttons in a three-slot container. The second is a product picker on a
 * card with the card background, which reports the chosen product through onProductPick.
 */
package app.goal.card

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.passport.ui.ContainerCard
import app.ui.compose.ProductPickerContent
import app.common.ui.ThreeSlotContainer
import theme.ColorTokens
import ru.telvoro.pririnix.presentation.model.card.Product

@Composable
fun errorContent(onBackClick: () -> Unit, onRetryClick: () -> Unit) {

    ThreeSlotContainer(
        Modifier.fillMaxSize(),
        { ErrorBackButton(onBackClick) },
        { ErrorRetryButton(onRetryClick) },
    )
}

@Composable
fun productPicker(products: List<Product>, onProductPick: (Product) -> Unit) {

    ContainerCard(backgroundColor = ColorTokens.cardBackground()) {
        ProductPickerContent(products, onProductPick)
    }
}
