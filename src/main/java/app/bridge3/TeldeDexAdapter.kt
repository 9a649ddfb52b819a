package app.bridge3

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.mirovan.TeldeDexActions

/**
 * Forwards loan form actions unchanged to TeldeDexMediator, which also builds the income
 * proof fragment returned to the caller.
 */
class TeldeDexAdapter : TeldeDexActions {

    override fun launchOcr(
        entryPoint: String,
        loanApplicationId: String,
        launchType: OcrLaunchType,
    ) {
        TeldeDexMediator.api().openOcr(entryPoint, loanApplicationId, launchType)
    }

    override fun createIncomeProofFragment(
        bannerType: ProofIncomeType,
        loanApplicationId: String,
    ): g0_2 {
        return TeldeDexMediator.api().incomeProofFragment(
            bannerType,
            loanApplicationId
        )
    }
}
