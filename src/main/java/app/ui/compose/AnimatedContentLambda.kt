/*
 * Shows a dropdown variant list built from the list held in a ListFormatter and reports each
 * picked item to onEvent as a product order event.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.util2.ListFormatter

public class AnimatedContentLambda(
    val onEvent: (ProductOrderEvent) -> Unit
) {

    @Composable
    public operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        content: ListFormatter,
    ) {
        DropdownVariantList(
            suggestions = content.list,
            onEvent = {
                onEvent(
                    ProductOrderEvent.ProductOrderEventClick.from(it)
                )
            }
        )
    }
}
