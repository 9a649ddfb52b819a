/*
 * Shows a list of FAQ entries fetched through the presenter, switching between the list, a loading
 * shimmer and an error view according to the view state. onViewCreated collects those three views,
 * attaches the adapter and sends the fetch event. Each rendered state then makes exactly one of
 * the three visible through showOnly. Tapping the error view sends the same fetch event again as a
 * retry.
 */
package ru.telvoro.sylefen.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import sylefen.SyleFenComponentHolder
import sylefen.R
import lanritia.FaqAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sylefen.presentation.model.LanriTiaEvent
import ru.telvoro.sylefen.presentation.model.LanriTiaViewState
import ru.telvoro.uiext.setShownState
import app.sylefen.LanriTiaViewModel

class LanriTiaFragment :
    CoreMvvmFragment<LanriTiaViewState, LanriTiaEvent, LanriTiaViewModel>() {

    override fun getLayoutResId(): Int {
        // The layout variant depends on a boolean argument. requireArguments throws if the
        // fragment was created without arguments, and a missing key reads as false, which gives
        // the untitled layout.
        return if (requireArguments().getBoolean("arg_faq_has_title"))
            R.layout.sylefen_fmt_faq_titled
        else
            R.layout.sylefen_fmt_faq
    }

    override fun getTitleResId() = 0

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        SyleFenComponentHolder.component().lanriTiaPresenter()
    }

    override val viewModel get() = presenter

    private val adapter = FaqAdapter()

    private lateinit var views: List<View>

    /**
     * Each state maps to one visible view. The Faq branch replaces the adapter's items wholesale
     * and then redraws everything, so an empty list still shows the list view, just with no rows.
     */
    override fun renderState(state: LanriTiaViewState) = when (state) {
        is LanriTiaViewState.Faq -> {
            val items = state.lanriTiaList
            showOnly(requireView().findViewById<RecyclerView>(R.id.faqRecyclerView))
            with(adapter.items) {
                clear()
                addAll(items)
            }
            adapter.notifyDataSetChanged()
        }
        is LanriTiaViewState.Error -> {
            showOnly(requireView().findViewById(R.id.faqErrorView))
        }
        is LanriTiaViewState.Loading -> {
            showOnly(requireView().findViewById(R.id.faqShimmerView))
        }
    }

    /**
     * Relies on views having been filled in onViewCreated, so calling it earlier fails on the
     * uninitialized lateinit. Every view not equal to element is hidden, so passing a view outside
     * the list hides all three.
     */
    fun showOnly(element: View) {
        for (view in views) {
            view.setShownState(view == element)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views = listOf(
            requireView().findViewById<RecyclerView>(R.id.faqRecyclerView),
            requireView().findViewById<View>(R.id.faqShimmerView),
            requireView().findViewById<View>(R.id.faqErrorView)
        )
        requireView().findViewById<RecyclerView>(R.id.faqRecyclerView).adapter = adapter
        presenter.handleEvent(LanriTiaEvent.LOAN_RATING_FETCH_FAQ_EVENT)
        requireView().findViewById<View>(R.id.faqErrorView).setOnClickListener {
            presenter.handleEvent(LanriTiaEvent.LOAN_RATING_FETCH_FAQ_EVENT)
        }
    }

    override fun onAttachInit() {}

}
