/*
 * Implements RefinApi by forwarding navigation calls to a Router. The Router is obtained from the
 * router factory on every call, so each call uses whatever router the factory returns at that
 * moment. createIntent is the exception: it builds an explicit Intent for RefinanceLoansActivity
 * and stores the model under the refinance_arg extra, without touching the router.
 */
package app.refinance

import android.content.Context
import android.content.Intent
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.refin.RefinApi
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.refin.presentation.navigation.Router
import ru.telvoro.refin.presentation.ui.activity.RefinanceLoansActivity

class RefinApiImpl(
    private val router: () -> Router,
) : RefinApi {

    override fun openPersonalLoan(entryPoint: PersonalLoanEntryPoint) {
        router.invoke().showPreparedLoans(entryPoint)
    }

    override fun openLink(title: String, description: String, entryPoint: String, isAlias: Boolean) {
        router.invoke().showAlertDialog(title, description, entryPoint, isAlias)
    }

    override fun createIntent(model: RefinanceModel, context: Context): Intent =
        Intent(context, RefinanceLoansActivity::class.java).apply {
            putExtra("refinance_arg", model)
        }

    override fun startRefinance(model: RefinanceModel) {
        router.invoke().showRefinanceBottomSheet(model)
    }

}
