/*
 * Drives the loan propositions screen. Construction starts a load, and RetryClicked sets Loading
 * and loads again; both launches pass a lambda that sets the Error state. A successful load keeps
 * the list in products, which ProductClicked later reads. openPropositionDetails routes a
 * proposition by its type and flags, and shows the list when no proposition matches the requested
 * codes. The loading itself is the loadPropositions extension in the same package.
 */
package openloan.proposals

import app.bridge4.DependencyBridge
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.openloan.ConfigsActions
import ru.telvoro.openloan.CreditScoreActions
import ru.telvoro.openloan.PropositionDetailsAction
import ru.telvoro.openloan.domain.entity.OpenLoanConfigurablePropositionEntity
import ru.telvoro.openloan.domain.entity.OpenVelleLinEntity
import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity
import ru.telvoro.openloan.domain.entity.isMarketplace
import ru.telvoro.openloan.domain.entity.isSecuredLoan
import ru.telvoro.openloan.domain.interaction.OpenLoanPropositionsListInteractor
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsEvent
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsParams
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsState
import ru.telvoro.openloan.presentation.navigation.Router
import ru.telvoro.ui.view.openproduct.PriviNiaModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

class OpenLoanPropositionsViewModel(
    internal val params: OpenLoanPropositionsParams,
    internal val interactor: OpenLoanPropositionsListInteractor,
    private val tellaRexAction: PropositionDetailsAction,
    private val configsActions: ConfigsActions,
    private val creditScoreActions: CreditScoreActions,
    private val router: Router,
    private val detailsMapper: CoreMapper,
    private val propositionMapper: CoreMapper,
    internal val analyticsEventHandler: DependencyBridge,
) : BaseViewModel<OpenLoanPropositionsState, OpenLoanPropositionsEvent>(OpenLoanPropositionsState.Loading) {

    /**
     * Null until a load passes its non-empty check. A retry whose load fails before assignment
     * leaves the earlier list in place.
     */
    internal var products: List<OpenVelleLinEntity>? = null

    init {
        // loadPropositions throws IllegalStateException on an empty list, so an empty result leads
        // to the same outcome as any other failure inside this block.
        launchCoroutine({ updateState(OpenLoanPropositionsState.Error) }) {
            loadPropositions()
        }
    }

    override fun perform(viewEvent: OpenLoanPropositionsEvent) {
        when (viewEvent) {
            OpenLoanPropositionsEvent.BackClicked -> {
                router.closeScreen()
            }

            OpenLoanPropositionsEvent.RetryClicked -> {
                // Loading is set before relaunching, so the screen leaves Error while the new
                // request runs.
                updateState(OpenLoanPropositionsState.Loading)
                launchCoroutine({ updateState(OpenLoanPropositionsState.Error) }) {
                    loadPropositions()
                }
            }

            OpenLoanPropositionsEvent.CreditScoreClicked -> {
                creditScoreActions.openCreditScore()
            }

            is OpenLoanPropositionsEvent.ProductClicked -> {
                // If products has not been set yet, for example when a click arrives before a load
                // succeeds, requireNotNull throws IllegalArgumentException.
                openPropositionDetails(
                    gpc = viewEvent.product.code.gpc,
                    lpc = viewEvent.product.code.lpc,
                    entryPoint = params.entryPoint,
                    products = requireNotNull(products)
                )
            }
        }
    }

    internal fun showPropositions(products: List<OpenVelleLinEntity>) {
        val isSuggestedLoanVisible = configsActions.isFeatureEnabled()
        // propositionMapper is untyped, so any result that is not a ProductPropositionModel throws
        // ClassCastException here.
        val productListItems = products.map { propositionMapper.map(it) as ProductPropositionModel }
        val state = OpenLoanPropositionsState.Content(isSuggestedLoanVisible, productListItems)
        updateState(state)
    }

    internal fun openPropositionDetails(
        gpc: String?,
        lpc: String?,
        entryPoint: String?,
        products: List<OpenVelleLinEntity>,
    ) {
        // Both gpc and lpc must be equal, and null compares equal only to null. For example, gpc
        // "A" with lpc null matches only a code with gpc "A" and lpc null, and only the first
        // match is used. When nothing matches, the list is rendered through showPropositions. A
        // null entryPoint becomes "storefront" for both branches that take it.
        products.firstOrNull { it.code.gpc == gpc && it.code.lpc == lpc }?.let { proposition ->
            val finalEntryPoint = entryPoint ?: "storefront"
            // The checks run in order, so a secured loan that is also a marketplace proposition
            // opens the calculator. Only configurable propositions that are neither go to the
            // priviNia screen.
            when (proposition) {
                is OpenLoanConfigurablePropositionEntity -> {
                    if (proposition.isSecuredLoan()) {
                        router.openCalculator()
                    } else if (proposition.isMarketplace()) {
                        router.goBack()
                    } else {
                        // detailsMapper must return PriviNiaModel, or the cast throws
                        // ClassCastException.
                        val model = detailsMapper.map(proposition) as PriviNiaModel
                        router.priviNia(model, finalEntryPoint)
                    }
                }
                is OpenLoanSpecialPropositionEntity -> {
                    tellaRexAction.showDetails(proposition, finalEntryPoint)
                }
            }
        } ?: showPropositions(products)
    }
}
