package ru.telvoro.tellarex.presentation.ui.fragment.premium

import app.proposition.adapters.PropositionFeatureDelegate
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import appbar.CollapsingToolbarOffsetListener
import compat.BundleUtils
import image.loadImage
import links.setTextWithLinks
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexPremiumBinding
import ru.telvoro.tellarex.domain.entity.premium.PremiumOfferEntity
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.tellarex.presentation.ui.fragment.CommonTellaRexFragment
import ru.telvoro.uiext.setOnSingleClickListener
import ru.telvoro.alrazo.R as ViennaR
import state.PropositionViewState
import systembars.setSystemBarsColors
import theme.isDarkTheme
import viewbinding.ViewBindingCallbacks

class PremiumTellaRexFragment : CommonTellaRexFragment() {
    /**
     * Assigned in onCreate, so bindModel must not run before onCreate or this lateinit throws.
     */
    private lateinit var premiumOfferEntity: PremiumOfferEntity

    private val router by lazy { Router() }

    private val binding: TellarexPremiumBinding by e_2.K(
        this,
        TellarexPremiumBinding::bind,
        ViewBindingCallbacks.DEFAULT
    )

    override val layoutId: Int
        get() = R.layout.tellarex_premium

    override val acceptButtonId: Int
        get() = R.id.acceptPremiumOfferButton

    override val declineButtonId: Int
        get() = R.id.declinePremiumOfferButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws unless the fragment came from newInstance, the only place that puts
        // FACTORY_PROPOSITION_ARG.
        premiumOfferEntity = BundleUtils.getParcelableOrNull(
            requireArguments(),
            FACTORY_PROPOSITION_ARG,
            PremiumOfferEntity::class.java
        )!!
        val activity = requireActivity()
        // One background color is passed for all three bar colors. Bars are light only when the
        // app is not in dark theme.
        val backgroundColor = ViennaR.color.vienna_background_primary
        val isLightSystemBars = !requireContext().isDarkTheme()
        activity.setSystemBarsColors(backgroundColor, backgroundColor, backgroundColor, isLightSystemBars)
    }

    override fun bindModel(value: PropositionViewState) {
        // Only the image comes from the view state. Every text on the screen comes from the offer
        // entity held in the arguments.
        binding.propositionImageView.loadImage(value.proposition.imageUrl)

        bindAppBar()

        // The toolbar title stays empty at the top, where premiumOfferTitle already shows it. It
        // appears once scrollY is above 0 and clears again on returning to the top.
        bindString(premiumOfferEntity.mainTitle)

        binding.premiumOfferTitle.text = premiumOfferEntity.mainTitle
        binding.allFeaturesTextView.setTextWithLinks(
            text = premiumOfferEntity.allFeatures.text,
            links = premiumOfferEntity.allFeatures.links,
            showWebPage = router::showWebPage
        )
        binding.freeServiceConditionTextView.text = premiumOfferEntity.freeServiceCondition.title
        binding.priceText.text = premiumOfferEntity.serviceFee
        setAcceptButtonTitle(premiumOfferEntity.acceptButtonText)
        declineButton.title = premiumOfferEntity.declineButtonText
        binding.offerTextView.setTextWithLinks(
            text = premiumOfferEntity.offer.text,
            links = premiumOfferEntity.offer.links,
            showWebPage = router::showWebPage
        )

        // Tapping a feature opens the detailed info screen with that item's description.
        val propositionFeatureDelegate = PropositionFeatureDelegate { description ->
            router.showDetailedInfo(description)
        }

        binding.propositionRecyclerView.adapter =
            CompositeAdapter(propositionFeatureDelegate)
                .apply { setItems(premiumOfferEntity.featuresContent) }

        // Passes the whole offer to the conditions screen, which FreeServiceConditionsFragment
        // then reads from its own arguments.
        binding.freeServiceConditionTextView.setOnSingleClickListener {
            router.toPremiumFreeServiceConditions(premiumOfferEntity)
        }
    }

    private fun bindAppBar() {
        setupAppBar(binding.appbarLayout, binding.toolbar)

        binding.appbarLayout.a(
            CollapsingToolbarOffsetListener(
                binding.toolbar,
                binding.toolbarTitleTextView,
                true,
                arrayOf<View>(binding.toolbarContentScrim),
                ViennaR.color.vienna_text_and_icons_constant_white,
                ViennaR.color.vienna_text_and_icons_constant_white
            )
        )

        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.r(true)
        }
    }

    private fun bindString(mainTitle: String) {
        // Starts empty because the screen opens unscrolled, before any scroll event has fired.
        binding.toolbarTitleTextView.text = ""
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                binding.toolbarTitleTextView.text = if (scrollY > 0) mainTitle else ""
            }
        )
    }

    companion object {
        fun newInstance(premiumOffer: PremiumOfferEntity): PremiumTellaRexFragment =
            PremiumTellaRexFragment().apply {
                arguments = bundleOf(
                    FACTORY_PROPOSITION_ARG to premiumOffer
                )
            }

        /**
         * Holds the same value as FreeServiceConditionsFragment's key. The two keys live in
         * separate argument bundles.
         */
        private const val FACTORY_PROPOSITION_ARG = "premium_offer"
    }
}
