/*
 * Opens the result screen for a loan id through a router that the supplied function provides anew
 * on each call.
 */
package app.dalnefen

import ru.telvoro.plchangepaymentdate.PersonalLoanObvaVikApi
import ru.telvoro.plchangepaymentdate.presentation.navigation.Router

internal class PersonalLoanObvaVikApiImpl(
    private val router: () -> Router
) : PersonalLoanObvaVikApi {

    override fun openObvaVik(loanId: String) {
        router.invoke().openResultScreen(loanId)
    }
}
