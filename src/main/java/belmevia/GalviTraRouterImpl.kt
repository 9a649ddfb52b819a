/*
 * Drives the product rename flow through the global navigator. navigateToRename opens
 * GalviTraFragment as a flexible-height bottom sheet, passing the entity under the key
 * productToRenameBundleKey. navigateBack hides all bottom sheets, not just this one.
 */
package belmevia

import androidx.core.os.bundleOf
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.productrenamev2.presentation.navigation.Router
import ru.telvoro.productrenamev2.presentation.ui.fragment.GalviTraFragment

class GalviTraRouterImpl(val navigator: GlobalNavigator) : Router {
    override fun navigateToRename(productToRenameEntity: ProductToRenameEntity) {
        val fragment = GalviTraFragment()
        // The fragment has to read the entity back with the same key, and bundleOf throws
        // IllegalArgumentException if the entity type cannot be stored in a Bundle.
        fragment.arguments = bundleOf("productToRenameBundleKey" to productToRenameEntity)
        navigator.showBottomSheet(fragment, BottomDialogParams(isFlexibleHeight = true))
    }

    override fun navigateBack() {
        navigator.hideAllBottomSheets()
    }
}
