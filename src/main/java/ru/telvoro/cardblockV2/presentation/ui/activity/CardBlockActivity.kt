/*
 * Hosts the card-blocking flow in one fragment container. On creation it reads a
 * CardBlockEntryType from the launching intent and opens one of three start fragments, with their
 * arguments, depending on its subtype. While visible it registers itself with the injected Router
 * as the navigation handler, so router calls act on this activity. On destroy it clears the shared
 * CardBlockComponentProvider component, and on every resume it marks the window secure.
 */
package ru.telvoro.cardblockV2.presentation.ui.activity

import android.os.Bundle
import android.view.WindowManager
import app.cardblock.ui.CardBlockResultArgs
import app.cardblock.ui.CardStatementArgs
import app.capture.applyEdgeToEdge
import fragmentargs.withArgs
import app.cardblock3.CardBlockComponentProvider
import ru.telvoro.cardblockV2.R
import ru.telvoro.cardblockV2.presentation.model.CardBlockEntryType
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockSuccessFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.alrazo.R as ViennaR
import app.compat.applySystemBarColorsDefault

class CardBlockActivity : CoreActivity(R.layout.cardblock_v2_activity) {

    private val router: Router by lazyInject()

    override fun onVisible() {
        router.setNavigationHandler(this)
    }

    override fun fragmentContainerId() = R.id.fmt_container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        applySystemBarColorsDefault(
            backgroundColorRes = ViennaR.color.vienna_background_primary
        )

        // A missing extra fails with IllegalArgumentException carrying the message below. An extra
        // of another type fails the cast with ClassCastException. Either way the activity crashes
        // inside onCreate.
        val entryType = requireNotNull(intent.extras?.get("ARG_CARD_ENTRY_TYPE")) {
            "No value found by key: ARG_CARD_ENTRY_TYPE"
        } as CardBlockEntryType

        // CardBlockScreen and SuccessScreen copy their fields into argument objects attached with
        // withArgs. CCBlockScreen builds its fragment through newInstance with no statement.
        when (entryType) {
            is CardBlockEntryType.CardBlockScreen -> {
                val fragment = CardBlockFragment()
                fragment.withArgs(
                    CardStatementArgs(
                        icdbId = entryType.icdbId,
                        isDigital = entryType.isDigital,
                        card = entryType.card,
                        statement = entryType.statement
                    )
                )
                navigateToFragment(fragment, false, false)
            }
            is CardBlockEntryType.SuccessScreen -> {
                val fragment = CardBlockSuccessFragment()
                fragment.withArgs(
                    CardBlockResultArgs(
                        isFinal = entryType.isFinal,
                        isDigital = entryType.isDigital,
                        isReissue = entryType.isReissue,
                        phoneNumber = entryType.phoneNumber,
                        card = entryType.card,
                        reasonExternalId = entryType.reasonExternalId
                    )
                )
                navigateToFragment(fragment, false, false)
            }
            is CardBlockEntryType.CCBlockScreen -> {
                navigateToFragment(
                    CcBlockFragment.newInstance(entryType.card, null),
                    false,
                    false
                )
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the component does not outlive this activity.
        CardBlockComponentProvider.component = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and shows the window blank in recents and on non-secure
        // displays. It is set again on each resume.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
