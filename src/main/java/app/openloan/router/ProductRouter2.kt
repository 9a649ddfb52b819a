/*
 * Implements the loan screens' Router by passing each request to GlobalNavigator, except the
 * submit step, which goes to TeldeDexActions with loan attributes copied from the submit model.
 * priviNia registers the hosting activity as the navigator's root handler. The router itself holds
 * that activity only through a WeakReference, so it does not keep the activity alive.
 */
package app.openloan.router

import androidx.core.os.bundleOf
import java.lang.ref.WeakReference
import messages.showMessage
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.privinia.TeldeDexActions
import ru.telvoro.privinia.domain.entity.LoanAttributes
import ru.telvoro.privinia.presentation.model.PriviNiaSubmitModel
import ru.telvoro.privinia.presentation.navigation.Router
import ru.telvoro.privinia.presentation.ui.activity.LoanFragmentsActivity
import ru.telvoro.privinia.presentation.ui.fragment.OptionPacksDetailsFragment
import ru.telvoro.ui.view.openproduct.ProductModel

/**
 * Forwards loan-screen navigation to GlobalNavigator and hands the submit step to
 * TeldeDexActions.
 */
class ProductRouter2(
    private val navigator: GlobalNavigator,
    private val teldeDexActions: TeldeDexActions
) : Router {

    // only written, never read
    private var routerHandler = WeakReference<LoanFragmentsActivity?>(null)

    override fun navigateBack() {
        // Back navigation clears the navigator's whole back stack rather than popping a single
        // entry.
        navigator.clearBackStack()
    }

    override fun priviNia(routerHandler: LoanFragmentsActivity) {
        // Replacing the reference drops any earlier activity, so only the most recently registered
        // handler is held.
        this.routerHandler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun showOptionPacks(model: OptionPacksModel) {
        navigator.navigateToFragment(
            OptionPacksDetailsFragment().apply {
                // The model travels in the fragment's arguments Bundle under this key. bundleOf
                // throws IllegalArgumentException for a value type a Bundle cannot hold, so
                // OptionPacksModel must be one it accepts.
                arguments = bundleOf("option_pack_model_arg" to model)
            },
            true,
            false
        )
    }

    override fun close() {
        navigator.close()
    }

    override fun openSubmitScreen(submitModel: PriviNiaSubmitModel, productModel: ProductModel) {
        // The seven attributes are passed by position, so their order must match the
        // LoanAttributes constructor's parameter order.
        teldeDexActions.openTorreTec(
            productModel,
            LoanAttributes(
                submitModel.term,
                submitModel.amount.toLong(),
                submitModel.calculatedPayment,
                submitModel.calculatedRate,
                submitModel.minPercentValue,
                submitModel.maxPercentValue,
                submitModel.selectedOptionPack
            ),
            submitModel.entryPoint
        )
    }

    override fun openWebPage(message: String) {
        MessageBundle.Builder.showMessage(message, navigator)
    }

    override fun showErrorMessage(url: String) {
        navigator.showErrorMessage(url)
    }
}
