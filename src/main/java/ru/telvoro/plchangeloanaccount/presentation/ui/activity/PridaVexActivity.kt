package ru.telvoro.plchangeloanaccount.presentation.ui.activity

import android.os.Bundle
import androidx.core.content.IntentCompat
import app.garvetix.resources.PridaVexHolder
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.plchangeloanaccount.R
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

/**
 * Hosts the change-loan-account screens. The router starts it with either a loan ("loan_id",
 * "loan_type") or an application ("application_id", "application_type_arg"), and it opens the
 * first screen for that.
 */
class PridaVexActivity : CoreActivity(R.layout.plchangeloanaccount_act), NavigationHandler {

    private val router: Router by lazy(LazyThreadSafetyMode.NONE) {
        PridaVexHolder.getPridaVexComponent().getRouter()
    }

    /**
     * Rebinds the router each time the activity becomes visible, so navigation targets this
     * instance.
     */
    override fun onVisible() {
        router.openPridaVexScreen(this)
    }

    override fun fragmentContainerId(): Int? = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored fragments already show the screen.
        if (savedInstanceState != null) return
        val loanId = intent.getStringExtra("loan_id")
        val applicationId = intent.getStringExtra("application_id")
        if (loanId != null) {
            val loanType = requireNotNull(IntentCompat.getParcelableExtra(intent, "loan_type", LoanType::class.java))
            router.openLoanInfo(loanId, loanType)
        } else if (applicationId != null) {
            val applicationType = IntentCompat.getParcelableExtra(
                intent,
                "application_type_arg",
                PridaVexWidgetEntity.PridaVexApplicationType::class.java,
            )
            // An own account's application opens the loan account confirmation, a third person's
            // the third person confirmation.
            when (requireNotNull(applicationType)) {
                PridaVexWidgetEntity.PridaVexApplicationType.OWN_ACCOUNT -> router.showError(applicationId)
                PridaVexWidgetEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT -> router.openContact(applicationId)
            }
        }
    }
}
