/*
 * Hosts the cashback flow. On first creation it reads a card, an account id and an entry point
 * from the launching intent and hands them to the discounts router. The router also opens the core
 * screen whenever the activity becomes visible. When the activity finishes, the component held for
 * the discounts module is cleared.
 */
package ru.telvoro.melrinex.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.util.ArgumentsHelper
import melrinex.ui.MelriNexComponentHolder
import melrinex.ui.LayoutIds
import melrinex.ui.ViewIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.melrinex.presentation.navigation.Router

class CashbackActivity : CoreActivity(LayoutIds.melrinex_cashback_act) {

    private val router: Router = MelriNexComponentHolder.DiscountsModule.component().router()

    override fun fragmentContainerId(): Int = ViewIds.cashbackContainer

    override fun onVisible() = router.openCoreScreen(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Runs only on first creation, not when the system restores saved state, so the opening
        // navigation happens once.
        if (savedInstanceState == null) {
            val card = intent?.extras?.let { ArgumentsHelper.getParcelableCompat(it, "CARD", Card::class.java) }
            // Bundle.getLong returns 0 for a missing key, so this is null only when there are no
            // extras at all.
            val accountId = intent?.extras?.getLong("ACCOUNT_ID")
            // Throws IllegalArgumentException when the intent carries no entry point.
            val entryPoint = requireNotNull(intent?.extras?.getString("ENTRY_POINT"))
            router.openCardOperation(card, accountId, entryPoint)
        }
    }

    override fun onDestroy() {
        // Clears the component only on a real finish, so a configuration change keeps it.
        if (isFinishing) {
            MelriNexComponentHolder.DiscountsModule.setComponent(null)
        }

        super.onDestroy()
    }
}
