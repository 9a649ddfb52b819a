/*
 * Shows a card's payment types in a two-column grid. It inflates the debit-block layout as a child
 * and checks that the blocked-card label and the recycler view exist. It then attaches a grid
 * layout manager, the adapter and a divider decoration. The adapter gets clickPaymentTypeSubject,
 * and that subject is read back only through a hidden observable.
 */
package ru.telvoro.rmobile.view.payments

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FrameRecyclerBinding
import extensions.isLandscapePhone
import paymenttypes.CardSpanSizeLookup
import app.payments.cardtransfer.GridDividerDecoration
import app.payments.cardtransfer.PaymentTypeAdapter
import app.legacy.IdRes
import app.legacy.LayoutRes
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.alrazo.widget.ViennaTextView
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class PaymentsCardDebitBlockView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val clickPaymentTypeSubject: lp.d_2<PaymentTypeItem> = PublishSubject.create()

    internal val adapter: PaymentTypeAdapter

    init {
        // Inflated without attaching and then added by hand, so view is the layout root and every
        // lookup searches inside it.
        val view = LayoutInflater.from(context).inflate(LayoutRes.view_payments_card_debit_block, this, false)
        addView(view)
        var missingId = IdRes.cardBlockedTextView
        var recyclerView: RecyclerView? = null
        // The blocked-card label must exist but is never kept; if it is missing, recyclerView
        // stays null and missingId still names the label.
        if (ViewBindings.findChildViewById(view, missingId) as ViennaTextView? != null) {
            missingId = IdRes.recyclerView
            recyclerView = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        }
        if (recyclerView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Bound only to verify the inflated layout
        FrameRecyclerBinding(view as LinearLayout, recyclerView)
        // The adapter is handed the same subject that clickPaymentTypeObservable exposes.
        adapter = PaymentTypeAdapter(context.isLandscapePhone, clickPaymentTypeSubject)
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = CardSpanSizeLookup(this, 0)
        val itemDecoration = GridDividerDecoration(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * hide() gives callers only the Observable side, so they cannot push items into the subject.
     */
    private val clickPaymentTypeObservable: Observable<PaymentTypeItem>
        get() = clickPaymentTypeSubject.hide()
}
