/*
 * Lets one LinkInteractionListener serve link clicks from several screens. A handler stored as an
 * untyped Function is cast back to the callback type that an integer flag selects, then invoked
 * with a fixed event. The LinkAnnotation passed to onClick is ignored, so only the flag decides
 * which event is sent.
 */
package obvavik.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import app.insurance.model.SectionType
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanEvent
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikEvent

/**
 * Precondition: handler must accept exactly the event type that flag selects in onClick. The casts
 * are unchecked because generic function types are erased, so nothing checks this pairing at
 * construction.
 */
class LinkClickListener(
    private val handler: Function<*>,
    private val flag: Int
) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        // For example, flag 2 casts handler to (CashOrderAtmEvent) -> Unit and passes
        // TariffLinkClick. Flags 8 and 9 both expect a SectionType handler and differ only in the
        // value sent. Any flag outside 0 to 9 treats handler as a no-argument function.
        when (flag) {
            0 -> (handler as (PersonalLoanObvaVikEvent) -> Unit)(PersonalLoanObvaVikEvent.AgreementClicked)
            1 -> (handler as (CashOrderAtmEvent) -> Unit)(CashOrderAtmEvent.TermsLinkClick)
            2 -> (handler as (CashOrderAtmEvent) -> Unit)(CashOrderAtmEvent.TariffLinkClick)
            3 -> (handler as (LoanRepaymentEvent) -> Unit)(LoanRepaymentEvent.PrintDraftClick)
            4 -> (handler as (PridaVexEvent) -> Unit)(PridaVexEvent.AgreementClicked)
            5 -> (handler as (ConfirmLoanAccountEvent) -> Unit)(ConfirmLoanAccountEvent.AgreementClicked)
            6 -> (handler as (ThirdPersonChooseAccountEvent) -> Unit)(ThirdPersonChooseAccountEvent.AgreementClicked)
            7 -> (handler as (ThirdPersonLinkedLoanEvent) -> Unit)(ThirdPersonLinkedLoanEvent.AgreementClicked)
            8 -> (handler as (SectionType) -> Unit)(SectionType.PROGRAM)
            9 -> (handler as (SectionType) -> Unit)(SectionType.PERSON)
            else -> (handler as () -> Unit)()
        }
    }
}
