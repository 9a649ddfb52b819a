/*
 * Shows an insurance product's details with its programs in a swipeable pager, all fed by
 * InsuranceDetailsViewModel. Each Content state redraws the whole screen: header, optional
 * show-more button, a two-column grid of advantages built in code, and the program pages. Loading
 * and Error only toggle the progress overlay. Swiping a page sends its index to
 * viewModel.setSelectedProgram, and a Content state's selectedProgramIndex then sets both the
 * highlighted program view and the current page. onViewCreated wires up the collapsing toolbar,
 * the pager and the two buttons, and both buttons report to the view model.
 */
package ru.telvoro.velbezo.presentation.ui.fragment

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.toolbar.ToolbarOffsetListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import velbezo.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.InsurancePagerAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.velbezo.databinding.VelbezoFmtInsuranceDetailsLeadGenBinding
import ru.telvoro.velbezo.presentation.model.VelbeZoLeadGenEvent
import ru.telvoro.velbezo.presentation.model.VelbeZoLeadGenViewState
import ru.telvoro.velbezo.presentation.model.VelbeZoProgramModel
import ru.telvoro.uiext.dpToPx
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped
import scrolling.UiToolbarScrollListener
import insurance.flow.InsuranceDetailsViewModel
import uikit.R as UiR
import alrazo.R as ViennaR

class VelbeZoLeadGenDetailsFragment :
    CoreMvvmFragment<VelbeZoLeadGenViewState, VelbeZoLeadGenEvent, InsuranceDetailsViewModel>(
        R.layout.velbezo_fmt_insurance_details_lead_gen
    ) {

    override val viewModel by viewModel<InsuranceDetailsViewModel>()

    override val isLifecycleManagedByView: Boolean = true

    private val binding by viewBinding(VelbezoFmtInsuranceDetailsLeadGenBinding::bind)

    /**
     * Handed to pagerAdapter at construction and never reassigned; renderState clears and refills
     * this same list object.
     */
    private val programs = arrayListOf<VelbeZoProgramModel>()
    private val pagerAdapter = InsurancePagerAdapter(programs)

    override fun renderState(state: VelbeZoLeadGenViewState) {
        with(binding) {
            when (state) {
                is VelbeZoLeadGenViewState.Content -> {
                    // A Content state always hides the overlay, whether it was shown by Loading or
                    // not.
                    progressOverlay.hide()

                    tvProductTitle.text = state.insuranceDetails.proposition.title
                    tvProductSubtitle.text = state.insuranceDetails.proposition.description
                    // Glide ties the image request to the fragment's context and loads the
                    // proposition's image URL into ivProduct.
                    Glide.with(requireContext())
                        .load(state.insuranceDetails.proposition.imageUrl)
                        .into(ivProduct)
                    llProductClick.setFeatures(
                        state.insuranceDetails.proposition.firstFeature,
                        state.insuranceDetails.proposition.secondFeature,
                        state.insuranceDetails.proposition.thirdFeature,
                    )

                    // The show-more button appears only when tariffLeadGenUrl is non-null, so its
                    // click handler in onViewCreated can run only for such products.
                    btnShowMore.visibility =
                        if (state.insuranceDetails.tariffLeadGenUrl == null) View.GONE else View.VISIBLE

                    val advantages = state.insuranceDetails.advantages
                    if (advantages.isEmpty()) {
                        productAdvantagesBlock.visibility = View.GONE
                    } else {
                        productAdvantagesBlock.visibility = View.VISIBLE
                        // Removing old views first makes a repeated Content state rebuild the grid
                        // instead of appending a second copy of it.
                        vgProductAdvantages.removeAllViews()
                        val tableContext = vgProductAdvantages.context
                        val cellColor =
                            ContextCompat.getColor(tableContext, ViennaR.color.vienna_background_alt_primary)
                        val topCellColor =
                            ContextCompat.getColor(tableContext, ViennaR.color.vienna_background_brand)
                        // Advantages are laid out two cells per row.
                        var row: LinearLayout? = null
                        // Even indices start a new row. For example, five advantages give rows at
                        // indices 0, 2 and 4, which makes three rows, and the last one holds a
                        // single cell.
                        advantages.forEachIndexed { index, advantage ->
                            val isFirstInRow = index % 2 == 0
                            if (isFirstInRow) {
                                val newRow = LinearLayout(tableContext).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                    )
                                    // A weight sum of 2 matches the two cells placed in each row.
                                    weightSum = 2f
                                    orientation = LinearLayout.HORIZONTAL
                                }
                                row = newRow
                                vgProductAdvantages.addView(newRow)
                            }
                            // Top advantages get the brand background and all others the alternate
                            // background; whether the cell is first in its row is passed through
                            // to createCell.
                            val cell = vgProductAdvantages.createCell(
                                if (advantage.isTop) topCellColor else cellColor,
                                isFirstInRow,
                            )
                            val cellText = TextView(tableContext).apply {
                                gravity = Gravity.CENTER_VERTICAL
                                text = advantage.text
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                // 16 dp is converted to pixels for the current display and used as
                                // equal padding on all four sides.
                                val cellPadding = vgProductAdvantages.resources.dpToPx(16f).toInt()
                                setPadding(cellPadding, cellPadding, cellPadding, cellPadding)
                                // Top advantages use the small-title text style with constant
                                // black text, and the others keep the default style with primary
                                // text colour.
                                if (advantage.isTop) {
                                    setTextAppearance(tableContext, UiR.style.UiSmallTitleText)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            tableContext,
                                            ViennaR.color.vienna_text_and_icons_constant_black
                                        )
                                    )
                                } else {
                                    setTextColor(
                                        ContextCompat.getColor(tableContext, ViennaR.color.vienna_text_and_icons_primary)
                                    )
                                }
                            }
                            cell.addView(cellText)
                            // row is never null here, because index 0 always creates a row first;
                            // the safe call is only there because row is a var.
                            row?.addView(cell)
                        }
                        // A single cell in the last row gets an empty neighbour.
                        val lastRow = row
                        if (lastRow != null && lastRow.childCount == 1) {
                            lastRow.addView(vgProductAdvantages.createCell(cellColor, false))
                        }
                    }

                    programs.clear()
                    programs.addAll(state.insuranceDetails.programs)
                    // The adapter's selectedPosition is set before notifyDataSetChanged, so pages
                    // it rebuilds can read the new selection.
                    pagerAdapter.selectedPosition = state.selectedProgramIndex
                    // Program views that already exist are updated in place, and a view counts as
                    // selected when its index in programViews.values equals selectedProgramIndex.
                    pagerAdapter.programViews.values.forEachIndexed { index, programView ->
                        programView.setSelection(index == state.selectedProgramIndex)
                    }
                    pagerAdapter.notifyDataSetChanged()
                    // A limit equal to the program count keeps every page alive on both sides of
                    // the current one. ViewPager raises values below 1, such as for an empty list,
                    // to 1.
                    vpProgramAndPrice.offscreenPageLimit = pagerAdapter.programs.size
                    // Jumps without animation. ViewPager fires onPageSelected only when the item
                    // actually changes, so re-rendering the same index does not call
                    // setSelectedProgram again.
                    vpProgramAndPrice.setCurrentItem(state.selectedProgramIndex, false)
                }
                VelbeZoLeadGenViewState.Loading -> progressOverlay.show()
                // An error only removes the overlay, and no message is shown on this screen.
                VelbeZoLeadGenViewState.Error -> progressOverlay.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives taps on the toolbar's up arrow.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the back dispatcher, so it behaves like a system back press.
        // The super result is still returned for every item.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appbarLayout.applyInsets(toolbar)
            // Receives the toolbar, its title view, the scrim view and two colour resources,
            // constant white and primary, while the app bar scrolls.
            appbarLayout.addOnOffsetChangedListener(
                UiToolbarScrollListener(
                    toolbar,
                    toolbarTitleTextView,
                    true,
                    arrayOf<View>(toolbarContentScrim),
                    ViennaR.color.vienna_text_and_icons_constant_white,
                    ViennaR.color.vienna_text_and_icons_primary,
                )
            )
            // Its two callbacks tint the back icon primary and constant white respectively, the
            // same pair of colours given to the listener above. requireContext() runs when a
            // callback fires, not at registration.
            appbarLayout.addOnOffsetChangedListener(
                ToolbarOffsetListener(
                    toolbar,
                    {
                        toolbar.navigationIcon?.setTint(
                            ContextCompat.getColor(requireContext(), ViennaR.color.vienna_text_and_icons_primary)
                        )
                    },
                    {
                        toolbar.navigationIcon?.setTint(
                            ContextCompat.getColor(
                                requireContext(),
                                ViennaR.color.vienna_text_and_icons_constant_white
                            )
                        )
                    },
                )
            )

            (activity as AppCompatActivity).apply {
                // The host activity must be an AppCompatActivity, or the cast above throws.
                // Installing the toolbar as the action bar is what makes the home item reach
                // onOptionsItemSelected.
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(
                    ContextCompat.getDrawable(
                        this,
                        ViennaR.drawable.vienna_icon_back
                    )
                )
            }

            buttonsContainer.trackViewTapped()
            vpProgramAndPrice.apply {
                adapter = pagerAdapter
                // Leaves a 4 dp gap between neighbouring program pages.
                pageMargin = requireContext().dpToPx(4f).toInt()
                clipChildren = false
                val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val screenSize = Point()
                windowManager.defaultDisplay.getSize(screenSize)
                // The pager is 95% of the display width, e.g. 1080 px gives 1026 px, and its
                // height is passed as 0. These new params replace any set by the layout file.
                layoutParams = RelativeLayout.LayoutParams((screenSize.x * 0.95).toInt(), 0)

                addOnPageChangeListener(object :
                    androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // A swipe or a setCurrentItem that changes the page reports the new index to
                    // the view model. The other two callbacks do nothing.
                    override fun onPageSelected(position: Int) {
                        viewModel.setSelectedProgram(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
            btnApplyProduct.setOnClickListener {
                // The pager's current page when the button is tapped decides which program the
                // application is for.
                viewModel.applyForProduct(vpProgramAndPrice.currentItem)
            }
            btnShowMore.setOnClickListener {
                viewModel.onShowMoreClick()
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, because all content comes from the view model.
         */
        fun newInstance(): VelbeZoLeadGenDetailsFragment {
            return VelbeZoLeadGenDetailsFragment()
        }
    }
}
