/*
 * Hosts the loan details flow in one activity whose fragments go into
 * LoanDetailsIds.fragment_container. On first creation it hands the launch intent's extras to the
 * router, and when it is finishing for good it clears the shared component in
 * LoanDetailsComponentHolder.
 */
package ru.telvoro.loandetails.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.pelmenia.di.StaticValueProvider
import app.intents.getParcelableExtraCompat
import loandetails.impl.LoanDetailsComponentHolder
import loandetails.impl.LoanDetailsIds
import loandetails.impl.SybeZaComponent2
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.loandetails.presentation.model.LoanDetailsDeeplinkDestination
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.loandetails.presentation.navigation.Router

class LoanDetailsActivity : CoreActivity(SybeZaComponent2.loan_details_activity) {

    /**
     * Resolved on first use and cast to Router, so a provided value of another type throws
     * ClassCastException at that moment rather than at construction.
     */
    private val router: Router by lazy { StaticValueProvider(9).invoke() as Router }

    override fun fragmentContainerId(): Int {
        return LoanDetailsIds.fragment_container
    }

    override fun onVisible() {
        router.closeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Only on first creation: after recreation the fragment manager restores the earlier
        // screens itself, so the launch extras are turned into navigation just once.
        if (savedInstanceState == null) {
            router.priviNia(params = LoanDetailsParams(
                loan = intent?.getParcelableExtraCompat("loan_arg", Loan::class.java),
                loanId = intent?.getStringExtra("loan_id_arg"),
                destination = intent?.getParcelableExtraCompat(
                    "deeplink_destination_arg",
                    LoanDetailsDeeplinkDestination::class.java,
                )
            ))
        }
    }

    override fun onDestroy() {
        if (isFinishing) { // keep the component across configuration changes
            LoanDetailsComponentHolder.component = null
        }
        super.onDestroy()
    }
}
