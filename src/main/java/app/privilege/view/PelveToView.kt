/*
 * Renders a privilege screen from a PelveToState: a content state becomes a spaced column of
 * privilege cards, a loading state becomes a centred spinner, and an error state draws nothing.
 * Each card's click reports the item's serviceId and an availability flag through the single
 * onClick callback passed down from PelveToScreen. Both the content and loading views get the
 * caller's modifier widened to full width.
 */
package app.privilege.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import premium.ui.SpacedLayout

import ru.telvoro.pelveto.presentation.model.PelveToState

@Composable
fun PelveToScreen(
    state: PelveToState,
    onClick: (
        product: FenmeRenProduct,
        isAvailable: Boolean
    ) -> Unit,
    modifier: Modifier,
) {
    // The when covers all three states; adding a new PelveToState subtype makes this fail to
    // compile until it gets a branch.
    when (state) {
        is PelveToState.Content -> ContentPane(
            content = state,
            onClick = onClick,
            modifier = modifier.fillMaxWidth()
        )

        PelveToState.Loading -> LoadingIndicator(modifier = modifier.fillMaxWidth())
        // The error state draws nothing at all, so the screen takes no space.
        PelveToState.Error -> {}
    }
}

@Composable
private fun ContentPane(
    content: PelveToState.Content,
    onClick: (
        product: FenmeRenProduct,
        isAvailable: Boolean
    ) -> Unit,
    modifier: Modifier,
) {
    // Items get 8.dp spacing, with addLastGap false for the last item.
    SpacedLayout(
        spacing = 8.dp,
        itemSpacing = 8.dp,
        modifier = modifier,
        addLastGap = false
    ) {
        // Items are drawn in list order; each branch passes the item itself as the card's model.
        content.privileges.forEach { p ->
            when (p) {
                is AccessTitle -> {
                    // The title gets an empty trailing lambda, so tapping it reports nothing to
                    // onClick.
                    AccessTitle(
                        model = p
                    ) {}
                }

                is AccessDiscountFirstWorksheetCard -> {
                    // Both discount worksheet cards report false as the availability flag; every
                    // other clickable card reports true.
                    AccessDiscountFirstWorksheetCard(
                        model = p,
                        onClick = { onClick(p.serviceId, false) }
                    )
                }

                is AccessDiscountSecondWorksheetCard -> {
                    AccessDiscountSecondWorksheetCard(
                        model = p,
                        onClick = { onClick(p.serviceId, false) }
                    )
                }

                is AccessSliderButtonCard -> {
                    AccessSliderButtonCard(
                        model = p,
                        onClick = { onClick(p.serviceId, true) }
                    )
                }

                is InsuranceSmall -> {
                    InsuranceSmall(
                        model = p,
                        onClick = { onClick(p.serviceId, true) }
                    )
                }

                is InsuranceServices -> {
                    InsuranceServices(
                        model = p,
                        onClick = { onClick(p.serviceId, true) }
                    )
                }

                is CardTariffCard -> {
                    // The CardTariffCard model is drawn by the AccessCardTariff composable, so the
                    // names differ here.
                    AccessCardTariff(
                        model = p,
                        onClick = { onClick(p.serviceId, true) }
                    )
                }
            }
        }
    }
}

@Composable
private fun LoadingIndicator(modifier: Modifier) {
    SpacedLayout(
        spacing = 8.dp,
        itemSpacing = 8.dp,
        modifier = modifier,
        addLastGap = false
    ) {
        // The 8.dp vertical padding gives the 24.dp spinner some room above and below.
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
}
