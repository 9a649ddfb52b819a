/*
 * Turns restructuring requests into Router navigation. Each method fetches the Router from the
 * provider at call time and chooses which RestructuringTargetScreen to open.
 */
package app.restructuring

import app.core.factory.ComponentPropertyReference
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.elvaria.RestructuringApi
import ru.telvoro.elvaria.presentation.model.RestructuringTargetScreen
import ru.telvoro.elvaria.presentation.navigation.Router

public class RestructuringApiImpl(
    private val routerProvider: ComponentPropertyReference,
) : RestructuringApi {

    override fun startFlow(
        loanType: LoanType,
        contractId: String,
        agreementNumber: String,
        sessionId: String,
        guid: String?
    ) {
        val router = (routerProvider() as Router)
        // The screen depends only on guid: null opens PROGRAMS and a non-null guid opens
        // ASSISTANT. The other arguments are passed through unchanged.
        router.openTargetWithProgram(
            contractId = contractId,
            agreementNumber = agreementNumber,
            sessionId = sessionId,
            guid = guid,
            targetScreen = if (guid == null) {
                RestructuringTargetScreen.PROGRAMS
            } else {
                RestructuringTargetScreen.ASSISTANT
            },
            loanType = loanType
        )
    }

    /**
     * Opens the FAQ target via openTargetScreen, which takes no contract, guid or loan type.
     */
    override fun requestPrograms(sessionId: String, agreementNumber: String) {
        val router = (routerProvider() as Router)
        router.openTargetScreen(
            sessionId,
            agreementNumber,
            RestructuringTargetScreen.FAQ
        )
    }

    /**
     * Passes guid in the contractId slot and clears guid and loanType, so NOTHING_FITS is opened
     * with no program and no loan type.
     */
    override fun requestFaq(guid: String, agreementNumber: String, sessionId: String) {
        val router = (routerProvider() as Router)
        router.openTargetWithProgram(
            contractId = guid,
            agreementNumber = agreementNumber,
            sessionId = sessionId,
            guid = null,
            targetScreen = RestructuringTargetScreen.NOTHING_FITS,
            loanType = null
        )
    }

}
