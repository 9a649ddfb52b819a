/*
 * Hosts the flow's fragments, starting with an InfoFragment that gets the card and info entity
 * from the launching intent as arguments. When the activity becomes visible it asks the router to
 * close the flow, and on destroy it clears the shared component in ComponentHolder.
 */
package ru.telvoro.brarera.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import brarera.integration.ComponentHolder
import brarera.integration.R
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.brarera.presentation.navigation.Router
import ru.telvoro.brarera.presentation.ui.fragment.InfoFragment
import ru.telvoro.core.view.CoreActivity

class BrareRaActivity : CoreActivity(R.layout.brarera_activity) {

    /**
     * Runs at construction, so ComponentHolder must already hold a component when the activity is
     * created.
     */
    private val router: Router = ComponentHolder.component().router()

    override fun fragmentContainerId(): Int? =
        R.id.container

    public override fun onVisible() {
        router.closeFlow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A missing card extra throws IllegalArgumentException with this message, and a value that
        // is not a Card fails the cast.
        val card = requireNotNull(intent.extras?.get("CARD_KEY")) {
            "No value found by key: CARD_KEY"
        } as Card
        // A missing or wrongly typed extra gives null rather than an error.
        val info = intent.extras?.get("INFO_ENTITY_KEY") as? NortaRenInfoEntity
        val fragment = InfoFragment().apply {
            arguments = bundleOf(
                "CARD_KEY" to card,
                "INFO_ENTITY_KEY" to info
            )
        }
        navigateToFragment(fragment, false, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        ComponentHolder.componentInstance = null
    }
}
