/*
 * Opens the success-operation screen through GlobalNavigator, passing the operation and a version
 * flag in the fragment's arguments under DATA_KEY and IS_NEW_VERSION_KEY.
 */
package app.successoperation.navigation

import androidx.core.os.bundleOf
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.successoperation.presentation.navigation.Router
import ru.telvoro.successoperation.presentation.ui.fragment.SuccessOperationFragment

class SuccessOperationRouter(
    val globalNavigator: GlobalNavigator,
) : Router {

    override fun showSuccess(operation: SuccessOperation) {
        with(createFragment(operation)) {
            globalNavigator.showFragment(this, true, false)
        }
    }

    /**
     * Returns the fragment without showing it; showSuccess shows this same instance.
     */
    override fun createFragment(operation: SuccessOperation): SuccessOperationFragment = SuccessOperationFragment().apply {
        arguments = bundleOf(
            "DATA_KEY" to operation,
            "IS_NEW_VERSION_KEY" to true,
        )
    }

    /**
     * Uses the same navigation call as showSuccess but builds its own fragment with
     * IS_NEW_VERSION_KEY false, so it does not go through createFragment.
     */
    override fun close(operation: SuccessOperation) {
        with(SuccessOperationFragment()) {
            arguments = bundleOf(
                "DATA_KEY" to operation,
                "IS_NEW_VERSION_KEY" to false,
            )
            globalNavigator.showFragment(this, true, false)
        }
    }
}
