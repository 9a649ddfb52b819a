/*
 * Hosts the meldalia feature's fragments in R.id.container and hands itself to the router each
 * time it becomes visible. On first creation it opens the saving account passed in the intent
 * extras; on restore it opens nothing. While started, it runs the reset interactor.
 */
package ru.telvoro.meldalia.presentation.ui.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import meldalia.MeldaLiaDi
import meldalia.R
import app.capture.applyEdgeToEdge
import kotlinx.coroutines.launch
import ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

class MeldaLiaActivity : CoreActivity(
    layoutResId = R.layout.auto_savings_act,
), NavigationHandler {

    private val router: Router = MeldaLiaDi.INSTANCE.meldaLiaComponent2.router

    internal val resetFeatureInteractor: MeldaLiaResetFeatureInteractor =
        MeldaLiaDi.INSTANCE.meldaLiaComponent2.meldaLiaResetFeatureInteractor

    override fun onVisible() {
        router.attachActivity(this@MeldaLiaActivity)
    }

    override fun fragmentContainerId() = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Начальный экран открывается только при первом создании Activity.
        if (savedInstanceState == null) {
            // A missing extra throws IllegalArgumentException, and a value of another type fails
            // the cast with ClassCastException.
            val params = intent.extras?.get("ParamsArgKey")
                ?: throw IllegalArgumentException("No value found by key: ParamsArgKey")
            with(params as MeldaLiaParams.SavingAccount) {
                router.openSavingAccount(this)
            }
        }

        with(this@MeldaLiaActivity.lifecycleScope) {
            launch {
                // The block is cancelled when the activity stops and launched again on each start,
                // so reset runs after every return to the foreground.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    resetFeatureInteractor.reset()
                }
            }
        }
    }
}
