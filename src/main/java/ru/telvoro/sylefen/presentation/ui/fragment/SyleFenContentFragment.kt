/*
 * Shows a rating result screen whose content model comes from the fragment arguments and is later
 * replaced by each RatingContent state. onViewCreated sets up the toolbar, fills the header and
 * sends InitBottomContainer to the view model. renderState then handles three states:
 * RatingContent rebuilds the header and sends the event again, SpecialOffers shows a two-tab
 * pager, and Faq hides the tabs and puts a single FAQ child fragment in the bottom container. The
 * lateinit fields contentModel and bottomViews are shared by these paths. initBottomContainer must
 * run before a SpecialOffers or Faq state is rendered.
 */
package ru.telvoro.sylefen.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.BundleCompat as BundleParcelables
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.norvolia.SyleFenLayouts
import app.norvolia.SyleFenStrings
import app.sylefen.SyleFenContentViewModel
import app.amountinput.TabPagerAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sylefen.databinding.SylefenContentFmtBinding
import ru.telvoro.sylefen.presentation.model.SyleFenContentEvent
import ru.telvoro.sylefen.presentation.model.SyleFenContentModel
import ru.telvoro.sylefen.presentation.model.SyleFenContentViewState
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import lanritia.TabData
import app.resources13.DrawableResources
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import java.text.SimpleDateFormat
import java.util.Locale

class SyleFenContentFragment :
    CoreMvvmFragment<SyleFenContentViewState, SyleFenContentEvent, SyleFenContentViewModel>(
        SyleFenLayouts.sylefen_content_fmt
    ) {

    companion object

    /**
     * Set first in onViewCreated and then replaced by each RatingContent state. The header, the
     * bottom container event and the SpecialOffers branch all read it.
     */
    private lateinit var contentModel: SyleFenContentModel

    /**
     * Assigned only in initBottomContainer. The SpecialOffers and Faq branches iterate it, so
     * rendering either one before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomViews: List<View>

    private val binding by viewBinding(SylefenContentFmtBinding::bind)

    /**
     * Scoped to this fragment through ViewModelProvider(this). The lazy initializer does no
     * locking, so it should only be touched from one thread.
     */
    private val contentViewModel: SyleFenContentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SyleFenContentViewModel::class.java]
    }

    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun getTitleRes(): Int = 0

    override val viewModel: SyleFenContentViewModel get() = contentViewModel

    override fun renderState(state: SyleFenContentViewState) {
        when (state) {
            is SyleFenContentViewState.RatingContent -> {
                // A new model re-runs the header and re-sends InitBottomContainer, so the view
                // model can pick SpecialOffers or Faq for the new data.
                contentModel = state.syleFenContentModel
                updateHeader()
                initBottomContainer()
            }
            is SyleFenContentViewState.SpecialOffers -> {
                binding.apply {
                    bottomViews.forEach { it.show() }
                    flBottomContainer.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), ViennaColorIds.vienna_background_primary)
                    )
                    // Drops any FAQ fragment left by an earlier Faq state, so it does not stay in
                    // the container on top of the pager.
                    removeFaqFragment()
                    val tabFragments = ArrayList<TabData>()
                    val specialOffersTitle =
                        getString(SyleFenStrings.sylefen_content_special_offers_title)
                    // Throws IllegalArgumentException if the entity or its hasProposition flag is
                    // null. The products list may be null and is passed on as it is.
                    val proposition = requireNotNull(contentModel.syleFenEntity?.hasProposition)
                    val products = contentModel.syleFenEntity?.decision?.products
                    tabFragments.add(
                        TabData(
                            specialOffersTitle,
                            SyleFenSpecialOffersFragment().apply {
                                arguments = bundleOf(
                                    "arg_special_offers_proposition" to proposition,
                                    "arg_special_products" to products
                                )
                            }
                        )
                    )
                    val faqTitle = getString(SyleFenStrings.sylefen_content_faq_title)
                    tabFragments.add(
                        TabData(
                            faqTitle,
                            LanriTiaFragment().apply {
                                arguments = bundleOf("arg_faq_has_title" to false)
                            }
                        )
                    )
                    // A new adapter is set on every SpecialOffers render, and tab order follows
                    // the list: position 0 is special offers and position 1 is FAQ.
                    loanratinBottomViewPager.adapter = TabPagerAdapter(this@SyleFenContentFragment, tabFragments)
                    // The mediator gives each tab the title from tabFragments at the same
                    // position.
                    val tabLayoutMediator = TabLayoutMediator(
                        tabLootSpecialOffers,
                        loanratinBottomViewPager
                    ) { tab, position ->
                        tab.text = tabFragments[position].title
                    }
                    tabLayoutMediator.a()
                }
            }
            is SyleFenContentViewState.Faq -> {
                binding.apply {
                    bottomViews.forEach { it.hide() }
                    flBottomContainer.background =
                        ContextCompat.getDrawable(requireContext(), DrawableResources.ui_v2_bg_rounded_16_top)
                    // Clears the previous FAQ fragment first, so a repeated Faq state does not
                    // stack two of them in the container.
                    removeFaqFragment()
                    // The class-name tag is what removeFaqFragment searches for. This commit is
                    // asynchronous, unlike the removal.
                    childFragmentManager.beginTransaction().apply {
                        add(
                            flBottomContainer.id,
                            LanriTiaFragment().apply {
                                arguments = bundleOf("arg_faq_has_title" to true)
                            },
                            LanriTiaFragment::class.java.name
                        )
                    }.commit()
                }
            }
        }
    }

    private fun updateHeader() {
        binding.apply {
            val date = contentModel.syleFenEntity?.requestDate
            // The date is hidden when the model state is Failed or no request date exists. The
            // rating layout is bound in both cases.
            if (contentModel.state != SyleFenContentModel.State.Failed && date != null) {
                contentDateTextView.show()
                val dateStr = dateFormat.format(date)
                binding.contentDateTextView.text =
                    context?.getString(SyleFenStrings.sylefen_content_date, dateStr)
            } else {
                contentDateTextView.hide()
            }
            ratingInfoLayout.bindContent(contentModel)
        }
    }

    private fun initBottomContainer() {
        // bottomViews is assigned before the event is sent, so it is ready even if the view model
        // answers synchronously with a SpecialOffers or Faq state.
        bottomViews = listOf(binding.syleFenTabContainer, binding.loanratinBottomViewPager)

        contentViewModel.handleEvent(
            SyleFenContentEvent.InitBottomContainer(
                contentModel.state,
                contentModel.syleFenEntity?.hasProposition,
                contentModel.syleFenEntity?.decision?.products
            )
        )
    }

    /**
     * Does nothing if no fragment carries the tag. commitNowAllowingStateLoss removes it
     * synchronously, before the caller's next add or adapter change, and it still runs after state
     * has been saved.
     */
    private fun removeFaqFragment() {
        (childFragmentManager.findFragmentByTag(LanriTiaFragment::class.java.name) as? LanriTiaFragment)?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
            }.commitNowAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException if the arguments are missing or hold no model under this
        // key.
        contentModel = requireNotNull(
            arguments?.let {
                BundleParcelables.getParcelable(it, "ARG_LOAN_RATING_CONTENT", SyleFenContentModel::class.java)
            }
        )
        setLightStatusBar(false)

        binding.apply {
            applyInsets(appbarLayout, toolbar, toolbarSpace)
            // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.setSupportActionBar(toolbar)
            appCompatActivity.supportActionBar?.r(true)
            val white = ContextCompat.getColor(
                appCompatActivity,
                ViennaColorIds.vienna_text_and_icons_constant_white
            )
            toolbarLayout.toolbarTitle.setTextColor(white)
            val icon = appCompatActivity.getTintedDrawable(
                ViennaIconIds.vienna_icon_back,
                ViennaColorIds.vienna_text_and_icons_constant_white
            )
            // If no tinted icon can be built, the action bar keeps its existing icon.
            if (icon != null) {
                appCompatActivity.supportActionBar?.v(icon)
            }
            // Aligns the date with the start of the toolbar content.
            toolbarLayout.toolbarContainerView.doOnLayout {
                contentDateTextView.setPadding(it.left, 0, 0, 0)
            }
            // Levels from the loaded model take priority over the entity's levels. With no levels,
            // or an empty list, the info icon gets no click listener.
            val levels = contentModel.syleFenLoadedModel?.levels ?: contentModel.syleFenEntity?.levels
            if (!levels.isNullOrEmpty()) {
                toolbarLayout.infoImageView.setOnClickListener {
                    contentViewModel.handleEvent(SyleFenContentEvent.Info(levels))
                }
            }
            ratingInfoLayout.setOnClickUpdate { contentViewModel.handleEvent(SyleFenContentEvent.Retry) }
            // Both header setup and bottom container init work from the model read from the
            // arguments.
            updateHeader()
            initBottomContainer()
        }
    }
}
