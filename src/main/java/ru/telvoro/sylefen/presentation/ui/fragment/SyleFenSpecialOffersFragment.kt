/*
 * Shows special loan and card offers and switches between loading, error, empty and list views as
 * the view model emits states. On view creation it reads the proposition flag and product list
 * from the arguments, builds the list adapter and then requests offers. Tapping the error view
 * repeats the same request.
 */
package ru.telvoro.sylefen.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import compat.getParcelableArrayListOrNull
import da.b
import databinding.LoanratingFmtSpecialOffersBinding
import sylefen.SyleFenInject
import sylefen.R
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sylefen.OpenCreditCardActions
import ru.telvoro.sylefen.OpenLoanActions
import ru.telvoro.sylefen.domain.entity.SyleFenProducts
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersEvent
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersViewState
import ru.telvoro.uiext.setShownState
import app.sylefen.SyleFenSpecialOffersViewModel

class SyleFenSpecialOffersFragment : CoreMvvmFragment<SyleFenSpecialOffersViewState, SyleFenSpecialOffersEvent, SyleFenSpecialOffersViewModel>(
    R.layout.sylefen_fmt_special_offers
) {

    companion object {
        private const val KEY_SPECIAL_OFFERS_PROPOSITION = "arg_special_offers_proposition"
        private const val KEY_SPECIAL_PRODUCTS = "arg_special_products"
    }

    private val binding: LoanratingFmtSpecialOffersBinding by e_2.K(this, LoanratingFmtSpecialOffersBinding::bind, b.a)

    private val openLoanActions: OpenLoanActions = SyleFenInject.getComponent().getLoanActions()

    private val openCreditCardActions: OpenCreditCardActions =
        SyleFenInject.getComponent().getCreditCardActions()

    /**
     * True sends the one-click event; false sends specialProducts instead.
     */
    private var specialOffersProposition = false

    private var specialProducts: List<SyleFenProducts>? = null

    /**
     * The four content views that showOnly toggles; filled in onViewCreated before any request is
     * made.
     */
    private lateinit var views: List<View>

    private lateinit var recyclerAdapter: CompositeAdapter

    override val viewModel: SyleFenSpecialOffersViewModel by lazy(LazyThreadSafetyMode.NONE) { injectViewModel() }

    override val viewModelRef: SyleFenSpecialOffersViewModel
        get() = viewModel

    override fun renderState(state: SyleFenSpecialOffersViewState) {
        when (state) {
            is SyleFenSpecialOffersViewState.Error -> {
                showOnly(binding.specialOffersErrorView)
            }

            is SyleFenSpecialOffersViewState.Loading -> {
                showOnly(binding.innerBinding.root)
            }

            is SyleFenSpecialOffersViewState.EmptyOffers -> {
                showOnly(binding.specialOffersInfoView)
            }

            is SyleFenSpecialOffersViewState.Offers -> {
                val items = state.items
                showOnly(binding.specialOffersRecyclerView)
                recyclerAdapter.setItems(items)
            }
        }
    }

    /**
     * Shows the given view and hides every other entry of views, so one content area is visible at
     * a time.
     */
    private fun showOnly(view: View) {
        views.forEach {
            it.setShownState(it == view)
        }
    }

    /**
     * With the proposition flag, the one-click event needs no products; without it, the stored
     * product list is sent.
     */
    private fun requestSpecialOffers() {
        if (specialOffersProposition) {
            viewModel.handleEvent(SyleFenSpecialOffersEvent.OneClickSpecialOffers)
        } else {
            // Throws IllegalArgumentException if specialProducts is still null, which happens when
            // the fragment has no arguments.
            val products = requireNotNull(specialProducts)
            viewModel.handleEvent(SyleFenSpecialOffersEvent.DefaultSpecialOffers(products))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Must include every view that renderState passes to showOnly.
        views = listOf(specialOffersRecyclerView, innerBinding.root, specialOffersInfoView, specialOffersErrorView)
        // Example: with the flag false and products null or empty, the result is emptyList(); with
        // the flag true, products is kept as read, even null, because that branch never uses it.
        arguments?.run {
            specialOffersProposition = getBoolean(KEY_SPECIAL_OFFERS_PROPOSITION)
            val products = getParcelableArrayListOrNull(KEY_SPECIAL_PRODUCTS, SyleFenProducts::class.java)
            // Without a proposition, a missing or empty product list means no special products
            specialProducts =
                if (specialOffersProposition || (products != null && products.isNotEmpty())) products else emptyList()
        }
        // Built from two loan adapters and two card adapters supplied by the host actions; it must
        // exist before an Offers state arrives.
        recyclerAdapter = CompositeAdapter(
            openLoanActions.getLoanOffersAdapter(),
            openCreditCardActions.getCardsAdapter(),
            openLoanActions.getLoansAdapter(),
            openCreditCardActions.getCardOffersAdapter(),
        )
        binding.specialOffersRecyclerView.adapter = recyclerAdapter
        // A retry sends the same event as the first request, because requestSpecialOffers reads
        // the stored flag and products.
        binding.specialOffersErrorView.setOnClickListener {
            requestSpecialOffers()
        }
        // Runs last, after views and recyclerAdapter are set, because renderState uses both.
        requestSpecialOffers()
    }

}
