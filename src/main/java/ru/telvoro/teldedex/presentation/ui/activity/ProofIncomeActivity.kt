/*
 * Hosts the proof-of-income screen. On first creation it reads the entry point, OCR launch type
 * and loan application id from the intent extras. It then places a ProofIncomeFragment that
 * carries these values into the bound frame layout. The Router is started with this activity each
 * time it becomes visible, and the shared LoanFormComponent is cleared when the activity finishes.
 */
package ru.telvoro.teldedex.presentation.ui.activity

import android.os.Bundle
import bundles.bundleFrom
import app.capture.applyEdgeToEdge
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.teldedex.LoanFormComponent
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.ProofIncomeFormBinding
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment
import viewbinding.viewBinding

internal class ProofIncomeActivity : CoreActivity(R.layout.proof_income_form),
    NavigationHandler {
    private val router: Router by buildFieldDelegate()
    private val binding: ProofIncomeFormBinding by viewBinding(ProofIncomeFormBinding::bind)

    override fun onVisible() = router.start(this)

    override fun fragmentContainerId() = binding.frameLayout.id

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment, so it is added only when
        // there is no saved state.
        if (savedInstanceState == null) {
            // Missing extras, or a value of the wrong type under any key, throw
            // IllegalArgumentException and stop onCreate.
            val bundle = intent.extras ?: throw IllegalArgumentException("Extras are null")
            val entryPoint = bundle.get("entry_point") as? String
                ?: throw IllegalArgumentException("No value found by key: entry_point. Check argument KEY and value type")
            val ocrLaunchType = bundle.get("ocrLaunchType") as? OcrLaunchType
                ?: throw IllegalArgumentException("No value found by key: ocrLaunchType. Check argument KEY and value type")
            val loanApplicationId = bundle.get("loanApplicationId") as? String
                ?: throw IllegalArgumentException("No value found by key: loanApplicationId. Check argument KEY and value type")

            navigateToFragment(
                ProofIncomeFragment().apply {
                    // The keys are renamed for the fragment: loanApplicationId becomes
                    // loan_application_id and ocrLaunchType becomes launchType.
                    arguments = bundleFrom(
                        "loan_application_id" to loanApplicationId,
                        "launchType" to ocrLaunchType,
                        "entry_point" to entryPoint
                    )
                },
                false,
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is cleared only when finishing, so a configuration change keeps it.
        if (isFinishing) {
            LoanFormComponent.componentHolder.setComponent(null)
        }
    }

    companion object
}
