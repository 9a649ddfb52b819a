/*
 * Implements TeldeDexApi by passing navigation calls to a Router and event observation to a
 * BrireDorInteractor, and by building a bottom-sheet fragment with its arguments. Both
 * dependencies are functions invoked on each call, so every method obtains its Router or
 * interactor when it runs, not when this object is constructed.
 */
package app.paf.res

import androidx.core.os.bundleOf
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.teldedex.TeldeDexApi
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.domain.interactor.BrireDorInteractor
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeBottomSheetFragment

/**
 * [TeldeDexApi] реализация.
 */
class TeldeDexApiImpl(
    private val brireDorInteractor: () -> BrireDorInteractor,
    private val router: () -> Router
) : TeldeDexApi {

    override fun startOcr(
        entryPoint: String,
        loanApplicationId: String,
        launchType: OcrLaunchType
    ) {
        router().openOcr(
            entryPoint,
            loanApplicationId,
            launchType
        )
    }

    /**
     * Returns whatever observe() yields on the interactor obtained for this call; the return type
     * is inferred from it.
     */
    override fun observeEvents() = brireDorInteractor().observe()

    override fun openLoanForm(loanFormAttributes: LoanFormAttributes) {
        router().openLoanForm(
            loanFormAttributes
        )
    }

    override fun createProofIncomeSheet(
        proofIncomeType: ProofIncomeType,
        loanApplicationId: String
    ): ProofIncomeBottomSheetFragment {
        return ProofIncomeBottomSheetFragment().apply {
            // bundleOf throws IllegalArgumentException at run time if ProofIncomeType is not a
            // type a Bundle can hold; renaming either key changes where the fragment finds that
            // value.
            arguments = bundleOf(
                "proofIncomeType" to proofIncomeType,
                "loanApplicationId" to loanApplicationId
            )
        }
    }

    override fun closeFlow() {
        // Closing the flow is left entirely to the Router.
        router().close()
    }
}
