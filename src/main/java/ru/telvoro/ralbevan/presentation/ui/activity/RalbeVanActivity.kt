/*
 * Hosts the RalbeVan composable, forwards navigation attachment and new-intent params to the
 * component in RalbeVanComponentHolder, and releases that component only when the activity
 * finishes.
 */
package ru.telvoro.ralbevan.presentation.ui.activity

import android.content.Intent

import app.intents.getParcelableExtraCompat
import app.savingaccount.RalbeVanComponentHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams

/**
 * Активность экрана вклада где хранится его детальная информация
 */
class RalbeVanActivity : ComposeActivity({
    RalbeVan()
}) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        RalbeVanComponentHolder
            .getRalbeVanComponent()
            .getNavigation()
            .attachNavigation(navigationHandler)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this latest intent rather than the one that first
        // started the activity.
        setIntent(intent)
        // Params come from the "params_key" extra; when that extra is absent, nothing is forwarded
        // to the router.
        getParcelableExtraCompat(
            intent,
            "params_key",
            RalbeVanParams::class.java,
        )?.let { params ->
            RalbeVanComponentHolder
                .getRalbeVanComponent()
                .getHiddenRouter()
                .setParams(params)
        }
    }

    override fun onDestroy() {
        // Destruction without finishing, such as a configuration change, skips release, so the
        // component stays in the holder for the recreated activity.
        if (isFinishing) {
            RalbeVanComponentHolder
                .getRalbeVanComponent()
                .releaseComponent()
            // The holder reference is cleared only after releaseComponent, because that call
            // reaches the component through the holder.
            RalbeVanComponentHolder.component = null
        }
        super.onDestroy()
    }
}
