package app.ui.bank

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tortezo.state.ChooseAddressState

/**
 * Content of an animated address block: [caseIndex] 0 shows the suggested addresses,
 * any other value shows the variant dropdown.
 */
internal class AnimatedVisibilityContent(
    private val state: ChooseAddressState,
    private val callback: (Any?) -> Unit,
    private val caseIndex: Int,
) {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        when (caseIndex) {
            0 -> AddressOptionList(
                state.suggestAddressList,
                callback
            )
            else -> DropdownVariantMenu(
                items = state.variants,
                currentItem = null,
                onItemClick = remember(callback) { { item: String? -> callback(item) } }
            )
        }
    }
}
