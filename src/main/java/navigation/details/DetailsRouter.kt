/*
 * Routes the details screen through GlobalNavigator. goBack pops the current destination.
 * openDetails packs the params into a bundle, sets a content factory and a banner value, and shows
 * a ComposeFragment in a bottom sheet.
 */
package navigation.details

import androidx.core.os.bundleOf
import app.bundle.velveLiaBanner
import app.bundle.rbContentArg
import details.FtxDetailsView
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.alrelio.presentation.navigation.Router

class DetailsRouter(
    private val navigator: GlobalNavigator,
) : Router {

    override fun goBack() {
        navigator.back()
    }

    override fun openDetails(params: DetailsParams) {
        val arguments = bundleOf("details_params_key" to params)
        // A lambda that creates a new FtxDetailsView is stored in the bundle; it is not a ready
        // instance.
        arguments.rbContentArg = { FtxDetailsView() }
        arguments.velveLiaBanner = ""
        val fragment = ComposeFragment().apply {
            this.arguments = arguments
        }
        // copy leaves DEFAULT unchanged and only this sheet gets a null title.
        navigator.showBottomSheet(fragment = fragment, params = BottomDialogParams.DEFAULT.copy(title = null))
    }
}
