/*
 * Hosts a card list, a progress bar and a status view, and shows exactly one of them at a time for
 * the loading, list, empty and error states. onFinishInflate builds the adapter, forwards each
 * item from its data stream into cardSubject, and starts in the loading state. setCards swaps the
 * list contents or shows an empty status, and can emit one preselected card that matches
 * debitCardGpc and debitCardLpc. The companion's showStatus draws the error states, and its retry
 * button pushes an event that callers receive through reloadCardObservable.
 */
package ru.telvoro.rmobile.view.productOpen

import app.ui.adapter.MixedItemsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cardopen.CardOpenErrorType
import divider.DividerDecoration
import app.legacy.DrawableRes2
import app.legacy.IdRes
import app.legacy.StringResources
import io.reactivex.subjects.PublishSubject
import app.resource.ids.StringIds
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.alrazo.widget.ViennaStatus
import app.resources8.ViennaIconIds
import io.reactivex.Observable

class OpenCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These getters call findViewById on every access rather than caching the view, so they only
     * return the view after the layout has been inflated.
     */
    private val cardsRecyclerView: RecyclerView
        get() = findViewById(IdRes.cardsRecyclerView)
    private val progressBar: View
        get() = findViewById(IdRes.progressBar)
    private val statusView: ViennaStatus
        get() = findViewById(IdRes.statusView)

    /**
     * Receives both the items emitted by the adapter and the preselected card from setCards;
     * cardObservable exposes the same stream as read-only through hide().
     */
    internal val cardSubject: PublishSubject<OpenCardDebit> = PublishSubject.create()
    private val cardObservable: Observable<OpenCardDebit>
        get() = cardSubject.hide()

    private val reloadCardSubject: PublishSubject<Any> = PublishSubject.create()
    val reloadCardObservable: Observable<Any>
        get() = reloadCardSubject.hide()

    /**
     * The gpc and lpc pair is a one-shot request that setCards consumes and then clears.
     */
    var debitCardEntryPoint: String? = null
    var debitCardGpc: String? = null
    var debitCardLpc: String? = null

    /**
     * Assigned in onFinishInflate, so calling setCards before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openCardAdapter: MixedItemsAdapter

    private fun setCards(cards: List<OpenCardDebit>) {
        if (cards.isEmpty()) {
            cardsRecyclerView.visibility = View.GONE
            progressBar.visibility = View.GONE
            statusView.setIcon(ViennaIconIds.vienna_icon_history)
            statusView.setTitle(StringIds.ui_empty_view_title_no_available_products)
            statusView.setDescription(StringIds.ui_empty_view_subtitle_no_available_products)
            // Passing null for the button text and the listener removes any retry button left over
            // from the GENERAL error state.
            statusView.setButtonText(null)
            statusView.setOnButtonClickListener(null)
            statusView.visibility = View.VISIBLE
        } else {
            cardsRecyclerView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            statusView.visibility = View.GONE

            // Emit the card requested by gpc/lpc once, then forget the request
            if (debitCardGpc != null && debitCardLpc != null) {
                cards.firstOrNull { it.gpc == debitCardGpc && it.lpc == debitCardLpc }
                    ?.let { cardSubject.onNext(it) }
                debitCardGpc = null
                debitCardLpc = null
            }

            // The old range is reported as removed before the payload is swapped, and then the new
            // size is reported as inserted. With 3 old cards and 5 new ones, positions 0–3 are
            // removed and 0–5 are inserted.
            if ((openCardAdapter.payload as List<OpenCardDebit>).isNotEmpty())
                openCardAdapter.notifyItemRangeRemoved(
                    ZERO_VALUE, (openCardAdapter.payload as List<OpenCardDebit>).size
                )
            openCardAdapter.payload = cards
            openCardAdapter.notifyItemRangeInserted(ZERO_VALUE, cards.size)
        }
    }

    fun showLoading() {
        cardsRecyclerView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        statusView.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        openCardAdapter = MixedItemsAdapter()
        // Takes the first component of each emission and casts it to OpenCardDebit, so an emission
        // of any other type throws ClassCastException.
        openCardAdapter.data.hide().subscribe { (data) -> cardSubject.onNext(data as OpenCardDebit) }

        cardsRecyclerView.layoutManager = LinearLayoutManager(context)
        val divider = context.getThemeDrawable(DrawableRes2.divider_product_open)
        // The divider decoration is added only if the theme resolves the drawable.
        if (divider != null) {
            cardsRecyclerView.addItemDecoration(DividerDecoration(divider, false))
        }
        cardsRecyclerView.adapter = openCardAdapter
        showLoading()
    }

    companion object {
        private const val ZERO_VALUE = 0

        /**
         * Because this is a companion function, it receives the view explicitly, and with(view)
         * gives it access to the view's private members.
         */
        private fun showStatus(view: OpenCardView, errorType: CardOpenErrorType) {
            with(view) {
                cardsRecyclerView.visibility = View.GONE
                progressBar.visibility = View.GONE
                when (errorType) {
                    CardOpenErrorType.CARD_LIMIT -> {
                        statusView.apply {
                            setIcon(ViennaIconIds.vienna_icon_card_raif)
                            setTitle(StringResources.legacy_open_card_max_limit_error_title)
                            setDescription(StringResources.legacy_open_card_max_limit_error_subtitle)
                            setButtonText(null)
                            visibility = View.VISIBLE
                        }
                    }
                    CardOpenErrorType.GENERAL -> {
                        statusView.apply {
                            setIcon(ViennaIconIds.vienna_icon_heart_broken)
                            setTitle(StringIds.ui_empty_view_title)
                            setDescription(StringIds.ui_empty_view_subtitle)
                            setButtonText(context.getString(StringIds.ui_empty_view_button_text_repeat))
                            setOnButtonClickListener {
                                // Emits the subject object itself as the value, so subscribers
                                // should react to the event and ignore its payload.
                                view.reloadCardSubject.onNext(view.reloadCardSubject)
                            }
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
