/*
 * Shows a detail screen with a collapsing toolbar and two vertical lists, all fed by a
 * fragment-scoped TellaRexViewModel. On view creation it styles the status bar and toolbar,
 * attaches an adapter to each list and then observes three LiveData streams. Header data shows or
 * hides the toolbar, footer data fills the second list and item data fills the first.
 */
package ru.telvoro.tellarex.presentation.ui.fragment.rendario

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.currency.ToolbarOffsetListener
import util.LazyFactory.lazyNone
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.theme.isDarkMode
import da.b
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexFmtRendaRioBinding
import ru.telvoro.tellarex.presentation.ui.adapter.rendario.RendaRioItemAdapter
import app.tellarex.ui.BaseViewEvent
import app.tellarex.ui.TellaRexViewModel
import app.tellarex.ui.RendaRioDetailViewState
import androidx.core.content.ContextCompat

class RendaRioDetailFragment : CoreMvvmFragment<RendaRioDetailViewState, BaseViewEvent, TellaRexViewModel>(
    R.layout.tellarex_fmt_uni_offer
) {

    private val viewBinding: TellarexFmtRendaRioBinding by e_2.K(this, TellarexFmtRendaRioBinding::bind, b.a)

    /**
     * Scoped with ViewModelProvider(this), so the item adapter and all three observers share one
     * instance that lives as long as this fragment.
     */
    override val viewModel: TellaRexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TellaRexViewModel::class.java]
    }

    /**
     * Backs the first list and receives item data; it is first built inside onViewCreated.
     */
    private val contentAdapter: CompositeAdapter by lazyNone { CompositeAdapter(*adapters) }
    /**
     * Backs the second list and receives footer data.
     */
    private val overlayAdapter: CompositeAdapter by lazyNone { CompositeAdapter(*adapters) }

    /**
     * The same RendaRioItemAdapter instance is registered in both composite adapters.
     */
    private val adapters: Array<RendaRioItemAdapter> by lazyNone {
        // Reading viewModel here creates it lazily if the adapters are built first.
        arrayOf(RendaRioItemAdapter(viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            val context = requireContext()
            // Passes true only when the app is not in dark mode.
            setLightStatusBar(!context.isDarkMode)

            applyInsets(appbarLayout, toolbar, toolbarSpace)

            // One color resource serves the listener's two color slots, and its resolved int tints
            // both the title text and the back icon.
            val colorRes = ViennaColorIds.vienna_text_and_icons_primary
            val color = ContextCompat.getColor(requireContext(), colorRes)
            // Collapsing effects for the toolbar: fades the scrim and the title while the app bar scrolls
            appbarLayout.a(
                ToolbarOffsetListener(
                    toolbar,
                    toolbarTitleTextView,
                    true,
                    arrayOf(toolbarContentScrim, toolbarTitleTextView),
                    colorRes,
                    colorRes
                )
            )

            // The cast throws if the host is missing or is not an AppCompatActivity, so this
            // fragment must be hosted by one.
            with(activity as AppCompatActivity) {
                setSupportActionBar(toolbar)
                supportActionBar?.r(true)
                toolbarTitleTextView.setTextColor(color)
                val drawable = ContextCompat.getDrawable(this, ViennaIconIds.vienna_icon_back)
                // If the icon fails to load, no custom back icon is set.
                if (drawable != null) {
                    // SRC_ATOP paints the color only over the icon's opaque pixels, keeping its
                    // shape.
                    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    supportActionBar?.v(drawable)
                }
            }

            // Adapters are attached before the observers below are registered, so every refresh
            // reaches a list that is already wired.
            configureFirstList(firstList, contentAdapter)
            configureSecondList(secondList, overlayAdapter)

            // Tied to viewLifecycleOwner, so the render methods run only while the view that
            // viewBinding reads exists.
            viewModel.headerData.observe(viewLifecycleOwner, ::renderHeader)
            viewModel.footerData.observe(viewLifecycleOwner, ::renderOverlay)
            viewModel.itemsData.observe(viewLifecycleOwner, ::renderItems)
        }
    }

    private fun renderHeader(header: RendaRioDetailViewState.Header?) {
        // A null header hides the bars but leaves the old title text in place.
        val hasHeader = header != null
        viewBinding.toolbar.isVisible = hasHeader
        viewBinding.appbarLayout.isVisible = hasHeader
        if (hasHeader) {
            viewBinding.toolbarTitleTextView.text = header?.title
        }
    }

    private fun renderOverlay(items: List<Any>?) {
        // Null becomes an empty list, so footer data going from two items to null leaves zero
        // rows.
        overlayAdapter.refresh(items ?: emptyList())
    }

    private fun renderItems(items: List<Any>?) {
        contentAdapter.refresh(items ?: emptyList())
    }

    private fun configureFirstList(list: RecyclerView, adapter: CompositeAdapter) {
        with(list) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            // Tells RecyclerView that content changes never resize the list view itself.
            setHasFixedSize(true)
        }
    }

    private fun configureSecondList(list: RecyclerView, adapter: CompositeAdapter) {
        with(list) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            setHasFixedSize(true)
        }
    }

    companion object
}
