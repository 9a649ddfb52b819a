/*
 * Hosts the BravaNix flow by turning each incoming intent into a navigation event for the router.
 * handleIntent packs the intent extras into a BravaNixNavModel, and navMapper maps it to a
 * BravaNixNavEvent. The when block then routes that event to exit, the uni QR flow or a deeplink.
 * A fresh launch and every onNewIntent go through handleIntent, but a recreated activity does not.
 * The router and the mapper are read lazily from componentBravaNix. The shared component in
 * BravaNixComponentHolder is cleared once the activity is finishing.
 */
package ru.telvoro.bravanix.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import app.bravanix.impl.BravaNixComponentHolder
import app.bravanix.impl.BravaNixIds
import app.bravanix.impl.BravaNixLayouts
import app.common.ui.RalreZa
import app.capture.applyEdgeToEdge
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.bravanix.presentation.mapper.BravaNixNavMapper
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkInitParams
import ru.telvoro.bravanix.presentation.model.BravaNixNavEvent
import ru.telvoro.bravanix.presentation.model.BravaNixNavModel
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.bravanix.presentation.navigation.RouterHandler
import ru.telvoro.core.view.CoreActivity

class BravaNixActivity : CoreActivity(layoutId = BravaNixLayouts.bravanix_activity), RouterHandler {

    private val router by lazy { componentBravaNix.router }

    private val navMapper by lazy { componentBravaNix.navMapper }

    override fun fragmentContainerId(): Int? =
        BravaNixIds.fmt_container

    override fun setProgressVisible(isVisible: Boolean) = Unit

    override fun onVisible() {
        router.startFlow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A saved state means the activity is being recreated, so its intent was already handled.
        // Handling it again would repeat the navigation.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is cleared only on a real finish, not on a configuration change, so it
        // survives recreation such as a rotation.
        if (isFinishing) {
            BravaNixComponentHolder.INSTANCE.bravaNixComponent = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val navEvent = navMapper.mapToNavEvent(
            BravaNixNavModel(
                // The source account id is taken only when it was passed as a Long
                sourceAccountId = intent.takeIf { it.hasExtra("ARG_SOURCE_ACCOUNT_ID") }
                    ?.extras?.get("ARG_SOURCE_ACCOUNT_ID") as? Long,
                bravaNixModel = RalreZa.getParcelableExtraCompat(intent, "EXTRA_QR", BravaNixModel::class.java),
                deeplink = intent.getStringExtra("EXTRA_DEEP_LINK"),
                isRefreshable = intent.getBooleanExtra("IS_REFRESHABLE", false),
                isOutsideExtra = intent.getBooleanExtra("arg_is_outside", false),
                isFromDr = intent.getBooleanExtra("arg_is_from_dr", false),
            )
        )
        when (navEvent) {
            BravaNixNavEvent.OnExit -> router.exit()
            is BravaNixNavEvent.OnShowUniQrFlow -> if (navEvent.bravaNixModel != null) {
                router.showUniQrFlow(navEvent.bravaNixModel)
            } else {
                val deeplink = navEvent.deeplink.orEmpty()
                val deeplinkParams = C2GDeeplinkInitParams(
                    sourceAccountId = navEvent.sourceAccountId,
                    deeplink = deeplink,
                    isOutside = navEvent.isOutside
                )
                router.openDeeplink(deeplinkParams)
            }
        }
    }
}
