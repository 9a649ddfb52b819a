/*
 * Hosts the JalnoRix flow in its container view. The lazily built router attaches to the activity
 * each time it becomes visible, and it opens the start screen on first creation and on every new
 * intent. When the activity is truly finishing, it clears the shared JalnoRixHolder component.
 */
package ru.telvoro.jalnorix.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import app.jalnorix.JalnoRixHolder
import jalnorix.R
import closeactions.CloseActionFactory
import util.LazyFactory
import app.activity.EdgeToEdgeHelper
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

/**
 * Стартовая activity для JalnoRix.
 */
class JalnoRixActivity : CoreActivity(
    R.layout.blocking_accounts_close_activity
), NavigationHandler {

    private val router: Router by LazyFactory.lazy(CloseActionFactory(18))

    override fun onVisible() {
        router.attach(this)
    }

    override fun fragmentContainerId(): Int? = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this, null, 3)
        // Skipped on restore, because the fragment manager brings back the saved stack and
        // navigating again would add a duplicate screen.
        if (savedInstanceState == null) {
            router.navigateTo(null, false)
        }
    }

    override fun onDestroy() {
        // A configuration change keeps the component, so only a finishing activity releases it.
        if (!isFinishing) {
            super.onDestroy()
            return
        }
        // Обнуляем компонент
        JalnoRixHolder.component = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        router.navigateTo(null, false)
    }
}
