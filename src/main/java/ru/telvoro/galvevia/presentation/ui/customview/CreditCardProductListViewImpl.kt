/*
 * Shows the credit card product list as a custom layout that switches among a list, a progress bar
 * and a status panel. The presenter comes from the locator's component when the view is
 * constructed. Attaching to a window inflates the layout, binds the adapter and then attaches the
 * view to the presenter; detaching detaches it and clears that component. The state setter
 * compares the new state with the previous one to decide which widgets to hide and show. Card
 * clicks flow from the item binder into a subject published as onCardClickSubject.
 */
package ru.telvoro.galvevia.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.creditcard.products.GalveViaLocator
import app.creditcard.products.LayoutIds
import app.resources8.ViennaIconIds
import liststate.State
import streams.EventStream
import app.resource.ids.StringIds
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.galvevia.R
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.presentation.presenter.CreditCardProductListPresenter
import ru.telvoro.galvevia.presentation.view.CreditCardProductListView
import ru.telvoro.alrazo.widget.ViennaStatus
import subjects.ApplicationSubject
import events.EventSubject

/**
 * Credit card products list custom view
 */
class CreditCardProductListViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CreditCardProductListView {

    var creditCardGpc: String? = null

    var creditCardLpc: String? = null

    var ccEntryPoint: String? = null

    /**
     * Resolved during construction: requireNotNull throws IllegalArgumentException if the
     * locator's component is null, for example after an earlier instance detached and cleared it.
     */
    private val presenter: CreditCardProductListPresenter =
        requireNotNull(GalveViaLocator.instance.galveViaComponent).presenter()

    internal val cardClickRelay: EventSubject<CreditCardProductEntity> = EventSubject.create()
    /**
     * Receives every card click from CardItemBinder and is published through onCardClickSubject.
     */
    internal val cardClickSubject: EventSubject<CreditCardProductEntity> = EventSubject.create()

    /**
     * These views exist only after inflate in onAttachedToWindow, so none of these lazies may be
     * read earlier. NONE means no synchronization, so they must be read from a single thread.
     */
    private val recyclerLazy: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.recyclerView)
    }

    private val statusViewLazy: Lazy<ViennaStatus> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.statusView)
    }

    private val progressBarLazy: Lazy<ProgressBar> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.progressBar)
    }

    /**
     * Created once, so the same adapter is bound to the recycler and receives setItems.
     */
    private val recyclerAdapterLazy: Lazy<CompositeAdapter> = lazy {
        CompositeAdapter(
            itemBinders = listOf(
                CardItemBinder(onProductClick = { product: CreditCardProductEntity ->
                    cardClickSubject.onNext(product)
                })
            )
        )
    }

    private val recycler: RecyclerView
        get() = recyclerLazy.value

    private val statusView: ViennaStatus
        get() = statusViewLazy.value

    private val progressBar: ProgressBar
        get() = progressBarLazy.value

    private val recyclerAdapter: CompositeAdapter
        get() = recyclerAdapterLazy.value

    /**
     * Hands out hide() of the subject rather than the subject itself.
     */
    override val onCardClickSubject: EventStream<CreditCardProductEntity>
        get() = cardClickSubject.hide()

    private val requestRelay: ApplicationSubject<Any> = ApplicationSubject.create()

    override val requestProducts: EventStream<Any> by lazy {
        requestRelay.hide()
    }

    /**
     * Inside this setter, reading state still returns the previous value, because field is
     * assigned only at the end.
     */
    override var state: State = State.Default
        set(value) {
            when (value) {
                is State.Progress -> {
                    // Hides whichever widget the previous state showed; going from Progress to
                    // Progress changes nothing here.
                    when (state) {
                        is State.ShowContent, State.Default -> recycler.visibility = View.GONE
                        is State.ShowError.EmptyData -> statusView.visibility = View.GONE
                        is State.ShowError.Network -> statusView.visibility = View.GONE
                        is State.Progress -> Unit
                    }
                    progressBar.visibility = View.VISIBLE
                }
                is State.ShowContent -> {
                    val items = value.items
                    // The progress bar is touched only when leaving Progress. For example,
                    // Progress to ShowContent hides the bar, loads the items and shows the
                    // recycler.
                    if (state is State.Progress) {
                        progressBar.visibility = View.GONE
                    }
                    recyclerAdapter.setItems(items)
                    recycler.visibility = View.VISIBLE
                }
                is State.ShowError.Network -> {
                    if (state is State.Progress) {
                        progressBar.visibility = View.GONE
                    }
                    statusView.apply {
                        icon = ViennaIconIds.vienna_icon_heart_broken
                        title = StringIds.ui_empty_view_title
                        description = StringIds.ui_empty_view_subtitle
                        buttonText = context.getString(StringIds.ui_empty_view_button_text_repeat)
                        // Retry calls presenter.loadProducts directly instead of emitting on
                        // requestProducts.
                        onButtonClickListener = {
                            presenter.loadProducts()
                        }
                        visibility = View.VISIBLE
                    }
                }
                is State.ShowError.EmptyData -> {
                    if (state is State.Progress) {
                        progressBar.visibility = View.GONE
                    }
                    statusView.apply {
                        icon = ViennaIconIds.vienna_icon_history
                        title = StringIds.ui_empty_view_title_no_available_products
                        description = StringIds.ui_empty_view_subtitle_no_available_products
                        // Clearing the text and listener removes a retry button left over from an
                        // earlier network error.
                        buttonText = null
                        onButtonClickListener = null
                        visibility = View.VISIBLE
                    }
                }
            }
            // Assigned last so every branch above could compare against the previous state.
            field = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout is inflated into this view on attach, which is what makes the lazy
        // findViewById lookups valid.
        inflate(context, LayoutIds.galvevia_view, this)
        recycler.adapter = recyclerAdapter
        // Attached only after the views and adapter are ready, so any state the presenter sets can
        // reach them.
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
        // Clears the shared component; constructing another instance then fails in requireNotNull
        // unless the component is set again.
        GalveViaLocator.instance.galveViaComponent = null
    }

}
