/*
 * Host activity for credit card details. It installs the toolbar, routes the toolbar's start
 * button through the back dispatcher, reads the card ids, entry point and optional deep link
 * action from its intent, and then shows a CreditCardDetailsFragment. Navigation is delegated to
 * the Router from the app component. When the activity finishes, it clears the card cache and
 * session storage and drops the app component.
 */
package ru.telvoro.ccdetails.presentation.ui.host

import android.os.Bundle
import android.view.ViewGroup
import bindingdelegates.ActivityViewBindings
import appcomponent.AppComponentHolder
import app.screens.DeepLinkAction
import ru.telvoro.ccdetails.R
import ru.telvoro.ccdetails.databinding.CcdetailsActBinding
import ru.telvoro.ccdetails.presentation.navigation.Router
import ru.telvoro.ccdetails.presentation.ui.card.fragment.CreditCardDetailsFragment
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.alrazo.R as ViennaR
import viewbinding.ViewBindingDefaults

class CreditCardDetailsActivity : CoreActivity(R.layout.ccdetails_act), NavigationHandler {

    /**
     * Resolved lazily, so initNavigation must run only while AppComponentHolder still holds a
     * component.
     */
    private val router: Router by lazy {
        AppComponentHolder.requireComponent().getRouter()
    }

    /**
     * Binds to the first child of the content view, which is the root of this activity's layout.
     * It is therefore read only after super.onCreate has set that layout.
     */
    private val viewBinding: CcdetailsActBinding by ActivityViewBindings.viewBinding(
        this,
        ViewBindingDefaults.onViewDestroyed,
        { CcdetailsActBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    )

    override fun initNavigation() {
        router.openCardHost(this)
    }

    override val configurableContainerOther: Int?
        get() = R.id.cardDetailsHostContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(ViennaR.color.vienna_background_alt_primary)
        val binding = viewBinding
        setSupportActionBar(binding.toolbar)
        supportActionBar?.j()

        // The toolbar's start button behaves like the system back action.
        binding.viennaToolbar.setOnStartButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val name = CreditCardDetailsFragment::class.java.name
        // If the fragment already exists, for example after recreation, the method returns before
        // reading extras, so no second fragment is added.
        if (supportFragmentManager.findFragmentByTag(name) as? CreditCardDetailsFragment != null) {
            supportFragmentManager.V(1, null)
            return
        }

        // Both ids and the entry point are required. Missing extras, a missing key or a value of
        // another type all throw IllegalArgumentException; for example, an id passed as an Int
        // fails the Long cast and throws.
        val cardId = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
            .get(EXTRA_CARD_ID) as? Long
            ?: throw IllegalArgumentException("No value found by key: $EXTRA_CARD_ID. Check argument KEY and value type")
        val cardIdV2 = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
            .get(EXTRA_CARD_ID_V2) as? Long
            ?: throw IllegalArgumentException("No value found by key: $EXTRA_CARD_ID_V2. Check argument KEY and value type")
        val entryPoint = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
            .get(EXTRA_ENTRY_POINT) as? String
            ?: throw IllegalArgumentException("No value found by key: $EXTRA_ENTRY_POINT. Check argument KEY and value type")
        // The action is optional: an absent value or one of another type becomes null.
        val action = intent.extras?.get(EXTRA_ACTION) as? DeepLinkAction

        showFragment(
            CreditCardDetailsFragment.newInstance(cardId, cardIdV2, entryPoint, action),
            null
        )
    }

    override fun onDestroy() {
        // Cleanup runs only when the activity is finishing, not on a configuration change. The
        // component is nulled last because the two clears before it still look it up.
        if (isFinishing) {
            AppComponentHolder.requireComponent().getCardCache().clear()
            AppComponentHolder.requireComponent().getSessionStorage().clear()
            AppComponentHolder.appComponent = null
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        const val EXTRA_CARD_ID_V2 = "EXTRA_CARD_ID_V2"
        const val EXTRA_ENTRY_POINT = "EXTRA_ENTRY_POINT"
        const val EXTRA_ACTION = "EXTRA_ACTION"
    }
}
