/*
 * Hosts the restructuring flow in one activity that gets a Router from the component holder,
 * attaches itself to it when visible, and turns each incoming intent into one router call.
 * handleIntent runs from onCreate for the launching intent and again from onNewIntent, so a reused
 * activity is redirected instead of recreated. The target_arg extra picks the branch, most other
 * extras are optional, and program_type_arg is required only for PROGRAMS.
 */
package ru.telvoro.elvaria.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.restructuring.RestructuringComponentHolder
import app.restructuring.RestructuringIds
import app.restructuring.RestructuringLayouts
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.elvaria.presentation.model.RestructuringTargetScreen
import ru.telvoro.elvaria.presentation.navigation.Router

class RestructuringActivity : CoreActivity(
    RestructuringLayouts.elvaria_activity
), NavigationHandler {

    /**
     * Resolved when the activity object is constructed, before onCreate runs, through the shared
     * component holder.
     */
    private val router: Router = RestructuringComponentHolder.INSTANCE.getRestructuringComponent().getRouter()

    override fun onVisible() {
        // Runs on each onVisible callback, attaching this instance to the router again.
        router.attachToActivity(this)
    }

    override fun fragmentContainerId(): Int? = RestructuringIds.container

    // Opens the screen requested by the intent's target_arg extra.
    fun handleIntent(intent: Intent?) {
        // A null intent is ignored, but an intent with no extras, or without a
        // RestructuringTargetScreen under target_arg, throws IllegalArgumentException.
        if (intent == null) return
        val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
        val target = extras.get("target_arg") as? RestructuringTargetScreen
            ?: throw IllegalArgumentException("No value found by key: target_arg. Check argument KEY and value type")

        when (target) {
            RestructuringTargetScreen.ASSISTANT -> {
                // Each optional extra is read with a safe cast, so a missing key or a value of the
                // wrong type becomes null instead of throwing.
                val loanNumber = intent.extras?.get("loan_number_arg") as? String
                val loanType = intent.extras?.get("loan_type_arg") as? LoanType
                val productId = intent.extras?.get("product_id_arg") as? String
                val creditType = intent.extras?.get("credit_type_arg") as? String

                router.openTelraLia(loanNumber, productId, creditType, loanType)
            }

            RestructuringTargetScreen.PROGRAMS -> {
                val loanNumber = intent.extras?.get("loan_number_arg") as? String
                // Unlike the other extras, program_type_arg is mandatory for this branch: if it is
                // missing or not a String, IllegalArgumentException is thrown.
                val programType = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
                    .get("program_type_arg") as? String
                    ?: throw IllegalArgumentException("No value found by key: program_type_arg. Check argument KEY and value type")
                val loanType = intent.extras?.get("loan_type_arg") as? LoanType
                val productId = intent.extras?.get("product_id_arg") as? String
                val creditType = intent.extras?.get("credit_type_arg") as? String

                // Arguments follow openProgramsList's own order, with loanType first and
                // programType third.
                router.openProgramsList(loanType, loanNumber, programType, productId, creditType)
            }

            RestructuringTargetScreen.NOTHING_FITS -> {
                val programType = intent.extras?.get("program_type_arg") as? String
                val creditType = intent.extras?.get("credit_type_arg") as? String
                // Only the program and credit types are passed; loan number, product id and loan
                // type are not read for this target.
                router.openNothingFits(programType, creditType)
            }

            RestructuringTargetScreen.FAQ -> {
                val loanNumber = intent.extras?.get("loan_number_arg") as? String
                val productId = intent.extras?.get("product_id_arg") as? String
                val creditType = intent.extras?.get("credit_type_arg") as? String
                val loanType = intent.extras?.get("loan_type_arg") as? LoanType
                // The FAQ target is routed to openCreditTypeSelection with the loan details, not
                // to openFaq.
                router.openCreditTypeSelection(loanNumber, productId, creditType, loanType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Handles the intent that launched the activity; later intents arrive through onNewIntent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed straight to handleIntent after the superclass call.
        handleIntent(intent)
    }

}
