/*
 * Hosts the proposition details flow. In onCreate it reads the proposition and its source screen
 * name from the launching intent and emits them as one ExtendedTellaRexEntity into a subject
 * handed to the presenter. For each view state the presenter renders, it swaps in a matching
 * fragment. The presenter and flow Router are created lazily, and the activity registers itself as
 * the router's handler when visible and on every resume. The TellaRex component in TellaRexHolder
 * is cleared on initial state and when the activity really finishes.
 */
package ru.telvoro.tellarex.presentation.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import io.reactivex.subjects.PublishSubject
import presenter.PropositionDetailsPresenter
import app.component.TellaRexHolder
import tellarex.R
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.tellarex.domain.entity.ExtendedTellaRexEntity
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.model.PropositionDetailsViewState
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.tellarex.presentation.navigation.RouterHandler
import ru.telvoro.tellarex.presentation.ui.fragment.CommonTellaRexFragment
import ru.telvoro.tellarex.presentation.ui.fragment.CreditCardTellaRexFragment
import ru.telvoro.tellarex.presentation.ui.fragment.VelleLinRedesignedFragment
import ru.telvoro.tellarex.presentation.ui.fragment.premium.PremiumTellaRexFragment
import ru.telvoro.tellarex.presentation.ui.fragment.rendario.RendaRioDetailFragment
import ru.telvoro.tellarex.presentation.view.PropositionDetailsView
import util.LazyFactory
import io.reactivex.Observable

class PropositionDetailsActivity :
    CoreActivity(R.layout.propositiondetails_ac),
    PropositionDetailsView,
    RouterHandler {

    /**
     * Resolved on first access from flowRouterFactory under the open-proposition screen name, so
     * all uses in this activity share one Router instance.
     */
    private val router: Lazy<Router> = LazyFactory.create(
        {
            flowRouterFactory.getRouter(Router::class.java, OpenPropositionScreenName.SCREEN_NAME)
        }
    )

    /**
     * Built on first access with the read-only entity stream and the link opener from the
     * implementation provider; onCreate forces creation through attachView.
     */
    private val presenter: Lazy<PropositionDetailsPresenter> = LazyFactory.create(
        {
            PropositionDetailsPresenter(
                entityObservable,
                ImplementationProviderHolder.getImplementationProvider().linkOpener
            )
        }
    )

    /**
     * A PublishSubject has no replay: only subscribers present at onNext receive the entity, so
     * the presenter is created and attached before onCreate emits.
     */
    private val entitySubject: PublishSubject<ExtendedTellaRexEntity> =
        PublishSubject.create()
    /**
     * hide() exposes the stream read-only, so outside code cannot push entities into the subject.
     */
    override val entityObservable: Observable<ExtendedTellaRexEntity>
        get() = entitySubject.hide()

    override fun fragmentContainerId(): Int? = R.id.fragmentContainer

    override fun overlayFragmentContainerId(): Int? = R.id.overlayFragmentContainer

    override fun onVisible() {
        router.value.attachHandler(this)
    }

    override fun onInitState() {
        TellaRexHolder.INSTANCE.clearTellaRexComponent()
    }

    override fun onResume() {
        // Registered before super.onResume, so the handler is in place before the base class's
        // resume work runs.
        router.value.attachHandler(this)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is configured before the base class sets up
        // the content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        presenter.value.attachView(this)
        // Both extras are required: a missing one throws IllegalArgumentException and a value of
        // the wrong type fails the cast with ClassCastException, aborting creation.
        entitySubject.onNext(
            ExtendedTellaRexEntity(
                tellaRexEntity = (intent.extras?.get("PROPOSITION_MODEL_KEY")
                    ?: throw IllegalArgumentException(
                        "No value found by key: PROPOSITION_MODEL_KEY"
                    )) as TellaRexEntity,
                originScreenName = (intent.extras?.get("PROPOSITION_SOURCE_SCREEN_KEY")
                    ?: throw IllegalArgumentException(
                        "No value found by key: PROPOSITION_SOURCE_SCREEN_KEY"
                    )) as String
            )
        )
    }

    override fun onDestroy() {
        presenter.value.detachView()
        // Only a real finish clears the component; a destroy for a configuration change leaves it
        // for the recreated activity.
        if (isFinishing) {
            TellaRexHolder.INSTANCE.clearTellaRexComponent()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up button triggers onNavigationDone, and the item is still passed to the base
            // class, whose result is returned.
            android.R.id.home -> onNavigationDone()
            else -> Unit
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Drops the translucent-status flag and paints the status bar transparent; every
     * fragment-showing branch of render calls it first.
     */
    private fun makeStatusBarTransparent() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    override fun setProgressVisible(show: Boolean) {
        // The progress view is looked up as nullable, so if the layout lacks it the call does
        // nothing.
        findViewById<View?>(R.id.progressView)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Maps each view state to one fragment, passing the proposition under the "proposition" key
     * plus branch-specific extras, and shows it with navigateToFragment(fragment, false, false);
     * the progress state only toggles the progress view.
     */
    override fun render(viewState: PropositionDetailsViewState) {
        when (viewState) {
            is PropositionDetailsViewState.ShowCommonPropositionState -> {
                makeStatusBarTransparent()
                val fragment = CommonTellaRexFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("proposition", viewState.tellaRexEntity)
                    // This branch takes the source screen from the view state, whereas the credit
                    // card and VelleLin branches reread it from the intent.
                    putString("ENTRY_SCREEN_NAME_KEY", viewState.sourceScreen)
                }
                navigateToFragment(
                    fragment,
                    false,
                    false
                )
            }
            is PropositionDetailsViewState.ShowAssetManagementPropositionState -> {
                makeStatusBarTransparent()
                val fragment = RendaRioDetailFragment()
                fragment.arguments = bundleOf("proposition" to viewState.tellaRexEntity)
                navigateToFragment(
                    fragment,
                    false,
                    false
                )
            }
            is PropositionDetailsViewState.ShowCreditCardPropositionState -> {
                makeStatusBarTransparent()
                // Reread from the intent and required here, failing the same way as in onCreate
                // when absent.
                val sourceScreen = (intent.extras?.get("PROPOSITION_SOURCE_SCREEN_KEY")
                    ?: throw IllegalArgumentException(
                        "No value found by key: PROPOSITION_SOURCE_SCREEN_KEY"
                    )) as String
                // The open parameters are optional; the bundle gets "open_prop_params" only when
                // the intent carries them.
                val openPropositionParams = intent?.let {
                    IntentCompat.getParcelableExtra(it, "OPEN_PROP_PARAMS", OpenPropositionParams::class.java)
                }
                val fragment = CreditCardTellaRexFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("proposition", viewState.tellaRexEntity)
                    putString("sourceScreen", sourceScreen)
                    if (openPropositionParams != null) {
                        putParcelable("open_prop_params", openPropositionParams)
                    }
                }
                navigateToFragment(
                    fragment,
                    false,
                    false
                )
            }
            is PropositionDetailsViewState.ShowProgressState -> setProgressVisible(viewState.show)
            is PropositionDetailsViewState.ShowVelleLinRedesignedState -> {
                makeStatusBarTransparent()
                // Pan mode shifts the window to keep the focused field visible when the keyboard
                // opens, instead of resizing it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                val fragment = VelleLinRedesignedFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("proposition", viewState.tellaRexEntity)
                    // Unlike the credit card branch, a missing source screen does not throw here;
                    // orEmpty supplies an empty entry point.
                    putString(
                        "entryPoint",
                        intent.getStringExtra("PROPOSITION_SOURCE_SCREEN_KEY")
                            .orEmpty()
                    )
                }
                navigateToFragment(
                    fragment,
                    false,
                    false
                )
            }
            is PropositionDetailsViewState.ShowPremiumPropositionState -> {
                makeStatusBarTransparent()
                val fragment = PremiumTellaRexFragment()
                // Premium propositions also pass the premium offer from the view state under
                // "premium_offer".
                fragment.arguments = bundleOf(
                    "proposition" to viewState.tellaRexEntity,
                    "premium_offer" to viewState.premiumOfferEntity
                )
                navigateToFragment(
                    fragment,
                    false,
                    false
                )
            }
        }
    }
}
