/*
 * Hosts the success step of card blocking. On creation it reads an entry type and a card from the
 * launching intent's extras, fails fast if either is missing, and passes both to a SuccessFragment
 * through its arguments bundle. The injected router is attached to this activity each time it
 * becomes visible. When the activity is finishing for good, the shared CachedCardHolder card is
 * reset to null.
 */
package ru.telvoro.cardblockv3.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import app.cardblock.CachedCardHolder
import util.LazyFactory.inject
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.R
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.cardblockv3.presentation.ui.fragment.SuccessFragment
import ru.telvoro.core.view.CoreActivity

class CardBlockV3Activity : CoreActivity(
    R.layout.cardblock_v3_activity,
) {

    private companion object {

        const val ARG_ENTRY_TYPE = "ARG_ENTRY_TYPE"

        const val ARG_CARD = "ARG_CARD"
    }

    private val router: Router by inject { depsProvider.get().cardBlock.router }

    override fun fragmentContainerId(): Int? = R.id.containerFrameLayout

    override fun onVisible() {
        router.setHostActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException naming the missing key, and the cast
        // after it throws ClassCastException if the extra has another type.
        val type = requireNotNull(intent.extras?.get(ARG_ENTRY_TYPE)) {
            "No value found by key: $ARG_ENTRY_TYPE"
        } as SuccessEntryType
        val card = requireNotNull(intent.extras?.get(ARG_CARD)) {
            "No value found by key: $ARG_CARD"
        } as Card

        val fragment = SuccessFragment()
        // The fragment receives its arguments under the same keys the activity read them from.
        fragment.arguments = bundleOf(
            ARG_CARD to card,
            ARG_ENTRY_TYPE to type,
        )
        navigateToFragment(fragment, false, false)
    }

    override fun onDestroy() {
        // A recreation, such as a rotation, destroys the activity without finishing it, so the
        // cached card is kept in that case.
        if (isFinishing) {
            CachedCardHolder.card = null
        }
        super.onDestroy()
    }
}
