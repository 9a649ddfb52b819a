/*
 * Hosts the A2A flow. On a fresh start onCreate reads the launch intent's extras, turns sentinel
 * or missing values into null, picks a transfer screen or a BelnoLor screen and passes the chosen
 * fragment to navigateToFragment. The router comes from the DI component in onInitState and gets
 * this activity in onVisible; when the activity finishes, the shared DI component reference is
 * dropped.
 */
package ru.telvoro.a2a.presentation.ui.activity

import android.os.Bundle
import android.view.View
import a2a.di.DiComponents
import a2a.R
import app.activity.EdgeToEdgeHelper
import androidx.core.os.bundleOf
import ru.telvoro.a2a.databinding.A2aActivityBinding
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.a2a.presentation.navigation.RouterHandler
import ru.telvoro.a2a.presentation.ui.fragment.a2a.A2ABelnoLorFragment
import ru.telvoro.a2a.presentation.ui.fragment.a2a.A2ATransferFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.uiext.setShownState
import by.kirich1409.viewbindingdelegate.viewBinding

class A2AActivity : CoreActivity(R.layout.a2a_activity), RouterHandler {

    /**
     * Binds against the rootFrameLayout view looked up in this activity rather than the content
     * root.
     */
    private val viewBinding by viewBinding(A2aActivityBinding::bind) { activity: A2AActivity ->
        activity.findViewById<View>(R.id.rootFrameLayout)
    }

    override fun fragmentContainerId(): Int? =
        R.id.fragmentContainerFrameLayout

    /**
     * Shows or hides the spinner from the layout as progress.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        viewBinding.viennaSpinner.setShownState(isVisible)
    }

    /**
     * Assigned in onInitState; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the previous fragment, so building and
        // adding one again here would duplicate it.
        if (savedInstanceState == null) {
            // -1 marks a missing id and becomes null, so an id of -1 can never reach the fragment.
            val dstId = intent.getLongExtra("transaction_dest", -1)
                .takeIf { dstId -> dstId != -1L }
            val dstCba = intent.getStringExtra("transaction_dest_cba")
            val isAlien = intent.getBooleanExtra("transaction_alien", false)
            val source = with(intent) {
                val bankId = getStringExtra("source_bank_id")
                val bankAccount = getLongExtra("source_account", -1)
                val salaryAccount = getLongExtra("source_salary_account", -1)
                // Priority is bank id, then account, then salary account: an intent with
                // source_bank_id set and source_account 5 yields BankIdSource; with none of them
                // the source is null.
                when {
                    bankId != null -> TransactionSourceEntity.BankIdSource(bankId)
                    bankAccount != -1L -> TransactionSourceEntity.AccountIdSource(bankAccount)
                    salaryAccount != -1L -> TransactionSourceEntity.SalaryAccountIdSource(
                        salaryAccount
                    )

                    else -> null
                }
            }
            // Missing or non-positive amounts become null: the default 0.0 gives null, while 150.5
            // is kept.
            val amount = intent.getDoubleExtra("transaction_amount", 0.0)
                .takeIf { amount -> amount > 0 }
            val me2meEntryPoint = intent.getStringExtra("transaction_me2me_entry_point")
            val isSearchUsed = intent.getBooleanExtra("transaction_is_search_used", false)
            // Defaults to true when the extra is absent.
            val isAmountInSrcCurrency = intent.getBooleanExtra("amount_in_src_currency", true)
            val a2aEntryPoint = intent.getStringExtra("transaction_a2a_entry_point")
            val requestId = intent.getStringExtra("request_id")
            val templateId = intent.getStringExtra("template_id")
            val templateName = intent.getStringExtra("template_name")
            // Either request_id or template_id switches to the BelnoLor screen, which receives
            // only those four values; the transfer extras above are then not passed on.
            val fragment = if (requestId == null && templateId == null) {
                A2ATransferFragment()
                    .apply {
                        // Keys match the intent keys; null values are stored as null entries.
                        arguments = bundleOf(
                            "transaction_src" to source,
                            "transaction_dest" to dstId,
                            "transaction_dest_cba" to dstCba,
                            "transaction_alien" to isAlien,
                            "transaction_amount" to amount,
                            "transaction_me2me_entry_point" to me2meEntryPoint,
                            "transaction_is_search_used" to isSearchUsed,
                            "amount_in_src_currency" to isAmountInSrcCurrency,
                            "transaction_a2a_entry_point" to a2aEntryPoint
                        )
                    }
            } else A2ABelnoLorFragment().apply {
                // The entry point is forwarded here too because A2AFragment reads it for the
                // banner tag.
                arguments = bundleOf(
                    "request_id" to requestId,
                    "template_id" to templateId,
                    "template_name" to templateName,
                    "transaction_a2a_entry_point" to a2aEntryPoint
                )
            }
            navigateToFragment(fragment, false, false)
        }
    }

    override fun onInitState() {
        router = DiComponents.a2aComponent.getRouter()
    }

    override fun onVisible() {
        // Runs on every visibility, so the router always holds the current activity instance.
        router.attachActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during configuration-change recreation, so the component is cleared
        // only when the flow is really left.
        if (isFinishing) {
            DiComponents.component = null
        }
    }
}
