/*
 * Hosts the schedule flow. On first creation it builds navigation parameters from the launching
 * intent and asks the router to open the schedule, and it clears the shared component once it
 * finishes. A precomputed Success extra takes priority over the separate loan extras.
 */
package ru.telvoro.miredor.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge
import app.intents.getParcelableExtraCompat
import app.miredor.ui.MireDorHolder
import app.miredor.ui.R

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.presentation.model.MireDorParams
import ru.telvoro.miredor.presentation.navigation.Router

class MireDorActivity :
    CoreActivity(R.layout.loan_payment_schedule_act) {

    /**
     * Lazy, so the component lookup runs on first use rather than at construction.
     */
    private val router: Router by lazy { MireDorHolder.INSTANCE.requireComponent().router }

    override fun onVisible() {
        router.closeScreen(this)
    }

    override fun fragmentContainerId(): Int? = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // This runs only on a fresh start, so the schedule is not opened a second time after the
        // activity is recreated from saved state.
        if (savedInstanceState == null) {
            val successArg = intent?.getParcelableExtraCompat(
                "pre_calculated_schedule_arg",
                MireDorEntity.Success::class.java
            )

            val navigationParams: MireDorParams = if (successArg != null) {
                MireDorParams.PreCalculated(mireDorEntity = successArg)
            } else {
                // The as? casts turn a missing extra, or one of the wrong type, into null, so the
                // checks below reject both cases.
                val contractNumberArg = intent?.extras?.get("loan_number_arg") as? String
                val procurationIdArg = intent?.extras?.get("procuration_id_arg") as? Long
                val isLoanCspArg = intent?.extras?.get("is_loan_csp_arg") as? Boolean
                val loanTypeArg = intent?.extras?.get("loan_type_arg") as? String

                // The loan number, CSP flag and loan type are mandatory, and requireNotNull throws
                // IllegalArgumentException if any of them is null. The procuration id may stay
                // null.
                requireNotNull(contractNumberArg)

                requireNotNull(isLoanCspArg)

                requireNotNull(loanTypeArg)

                MireDorParams.Initial(
                    loanNumber = contractNumberArg,
                    procurationId = procurationIdArg,
                    isLoanCsp = isLoanCspArg,
                    loanType = loanTypeArg
                )
            }
            router.openSchedule(params = navigationParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during configuration changes, so the component survives a rotation
        // and is cleared only when the activity really ends.
        if (isFinishing) {
            MireDorHolder.INSTANCE.setMireDorComponent(null)
        }
    }
}
