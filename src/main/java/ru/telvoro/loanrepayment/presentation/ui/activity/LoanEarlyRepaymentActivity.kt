/*
 * Hosts the early loan repayment flow in one activity and hands every screen change to the
 * feature's Router. The router is taken lazily from the shared component holder. On a fresh start
 * the activity reads the loan and the repayment type from its intent and asks the router to open
 * the early-repayment screen. When it is finishing, it clears the shared component.
 */
package ru.telvoro.loanrepayment.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import app.intents.getParcelableExtraCompat

import loanrepayment.impl.IdResources
import loanrepayment.impl.LayoutResources
import loanrepayment.impl.LoanRepaymentComponentHolder

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.navigation.Router

class LoanEarlyRepaymentActivity : CoreActivity(
    layoutResId = LayoutResources.loan_early_repayment_activity
) {

    private val router: Router by lazy { LoanRepaymentComponentHolder.INSTANCE.loanRepaymentComponent.router }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the fragment container already holds the
        // restored screen, so it is not opened again.
        if (savedInstanceState == null) {
            // requireNotNull throws IllegalArgumentException if either extra is absent, so callers
            // must supply both "loan_arg" and "repayment_type_arg".
            router.openEarlyRepayment(
                loan = requireNotNull(
                    intent.getParcelableExtraCompat(
                        "loan_arg",
                        Loan::class.java
                    )
                ),
                repaymentType = requireNotNull(
                    intent.getParcelableExtraCompat(
                        "repayment_type_arg",
                        LoanRepaymentTypeEntity::class.java
                    )
                )
            )
        }
    }

    override fun onVisible() {
        router.goBack(this)
    }

    override fun onDestroy() {
        // Releases the feature's component once the screen is finished for good
        if (isFinishing) LoanRepaymentComponentHolder.INSTANCE.loanRepaymentComponent = null
        super.onDestroy()
    }

    override fun fragmentContainerId(): Int? =
        IdResources.fragment_container
}
