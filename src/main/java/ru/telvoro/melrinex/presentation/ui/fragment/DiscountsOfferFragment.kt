/*
 * Shows the details of one partner offer. onCreate asks PromoDetailsViewModel to load the offer
 * whose id is in the arguments. The base MVVM fragment then passes the resulting states to
 * renderState. OfferLoadedState fills the bound views: texts, HTML sections, images, a rules link
 * and a scroll-driven toolbar title. DefaultViewState shows the toolbar and the error view and
 * hides the content. onViewCreated sets up insets, the collapsing-toolbar listener and the back
 * button once per view.
 */
package ru.telvoro.melrinex.presentation.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.camera.core.e_2
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import cashback.events.LoadOfferEvent
import cashback.events.OpenEvent
import app.cashback.state.BaseCashbackState
import app.cashback.state.DefaultViewState
import app.cashback.state.OfferLoadedState
import app.currency.ToolbarOffsetListener
import app.events.SelectedEventQuery
import app.image.ImageSource2
import app.image.cache.CombinedTransformation
import app.imageloader.ImageLoaderOptions
import app.resources8.ViennaColorIds
import app.transform.SquareTransformation
import com.bumptech.glide.Glide
import melrinex.cashback.PromoDetailsViewModel
import melrinex.ui.DiscountsDrawableIds
import melrinex.ui.LayoutIds
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.melrinex.databinding.MelrinexOfferFmtBinding
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show

class DiscountsOfferFragment : CoreMvvmFragment<BaseCashbackState, OpenEvent, PromoDetailsViewModel>(
    LayoutIds.melrinex_offer_fmt
) {

    /**
     * ViewModelProvider scopes the view model to this fragment, so it outlives configuration
     * changes. The lazy has no locking because it is touched only on the main thread.
     */
    private val offerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PromoDetailsViewModel::class.java]
    }

    /**
     * Hands the base fragment the same instance that this class drives directly.
     */
    override val viewModel: BaseViewModel
        get() = offerViewModel

    // region - Binding

    private val binding by e_2.K(this, MelrinexOfferFmtBinding::bind, emptyVbCallback())

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments or no id. The load is requested on every onCreate,
        // including recreation.
        offerViewModel.handleEvent(LoadOfferEvent(requireNotNull(requireArguments().getString(ARG_ID))))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            applyInsets(appBarLayout, offerToolbar)
            appBarLayout.a(
                ToolbarOffsetListener(
                    offerToolbar,
                    toolbarTitleTextView,
                    false,
                    arrayOf<View>(toolbarContentScrim),
                    ViennaColorIds.vienna_text_and_icons_primary,
                    ViennaColorIds.vienna_text_and_icons_primary
                )
            )
            // Routes through the dispatcher so any registered back callbacks run before the
            // default back handling.
            backBgImageView.setOnClickHandler { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    override fun renderState(state: BaseCashbackState) {
        // The when is a statement, so any other BaseCashbackState subtype leaves the views
        // unchanged.
        when (state) {
            is OfferLoadedState -> {
                val offer = state.offer
                with(binding) {
                    nestedScrollView.show()
                    offerImageView.show()

                    partnerNameTextView.text = offer.partnerName

                    offerPreviewTextView.text = offer.offerPreview

                    offerDurationTextView.text = offer.getOfferDurationString()

                    conditionsTitleTextView.text = offer.conditionsTitle
                    // The partner text is HTML; trim drops the whitespace that paragraph tags
                    // leave at both ends.
                    bodyTextView.text = Html.fromHtml(
                        offer.aboutPartner, Html.FROM_HTML_MODE_LEGACY
                    ).trim()
                    // Without LinkMovementMethod, links in the HTML would render but not respond
                    // to taps.
                    bodyTextView.movementMethod = LinkMovementMethod.getInstance()

                    conditionsBodyTextView.text = Html.fromHtml(
                        offer.offerConditions, Html.FROM_HTML_MODE_LEGACY
                    ).trim()
                    conditionsBodyTextView.movementMethod = LinkMovementMethod.getInstance()

                    // A null comment leaves both views as they were. An empty one hides the text
                    // and its divider. A non-empty one shows the text and does not touch the
                    // divider.
                    offer.comment?.let {
                        if (it.isNotEmpty()) {
                            detailsTextView.text = it
                            detailsTextView.show()
                        } else {
                            detailsTextView.hide()
                            detailsDivider.hide()
                        }
                    }

                    // The rules views are only ever shown here; with an empty URL they keep
                    // whatever visibility they already had.
                    if (offer.promoRulesPdfUrl.isNotEmpty()) {
                        rulesTextView.show()
                        rulesImageView.show()
                    }

                    // Loads the banner from bannerUrl, wrapped in an ImageSource2, into
                    // offerImageView, with the banner placeholder drawable id also passed.
                    Glide.with(offerImageView)
                        .`as`(Drawable::class.java)
                        .G(
                            ImageSource2(offer.bannerUrl, SelectedEventQuery(16))
                        )
                        .m(DiscountsDrawableIds.melrinex_banner_placeholder)
                        .into(offerImageView)

                    // The partner logo is loaded with default loader options and a
                    // CombinedTransformation that starts with SquareTransformation. It uses its
                    // own small placeholder.
                    Glide.with(partnerLogoImageView)
                        .`as`(Drawable::class.java)
                        .G(
                            ImageSource2(offer.partnerLogoImage, SelectedEventQuery(16))
                        )
                        .H(ImageLoaderOptions.defaultOptions())
                        .u(
                            CombinedTransformation(
                                SquareTransformation(),
                                com.bumptech.glide.load.resource.bitmap.i_2()
                            ),
                            true
                        )
                        .m(DiscountsDrawableIds.melrinex_offer_small_icon_placeholder)
                        .into(partnerLogoImageView)

                    // Captured once per render; every scroll event writes it into the toolbar
                    // title.
                    val partnerName = offer.partnerName
                    // Each OfferLoadedState replaces the previous listener rather than adding
                    // another.
                    nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                        binding.toolbarTitleTextView.text = partnerName
                    })

                    // Hands the rules PDF URL to whichever app handles ACTION_VIEW for it.
                    rulesTextView.setOnClickHandler {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.promoRulesPdfUrl)))
                    }
                }
            }
            is DefaultViewState -> {
                with(binding) {
                    // The error case keeps the toolbar visible so the screen can still be left,
                    // and hides the offer content.
                    offerToolbar.show()
                    globalErrorView.show()
                    nestedScrollView.hide()
                }
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and the reads in onCreate.
         */
        private const val ARG_ID = "arg_id"
        private const val ARG_ENTRY_POINT = "arg_entry_point"

        /**
         * Stores the offer id and entry point in the arguments bundle, so both survive fragment
         * recreation.
         */
        fun newInstance(id: String, entryPoint: String) =
            DiscountsOfferFragment().apply {
                arguments = bundleOf(ARG_ID to id, ARG_ENTRY_POINT to entryPoint)
            }
    }
}
