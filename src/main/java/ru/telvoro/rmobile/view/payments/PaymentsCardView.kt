/*
 * Shows a card's payment-type grid next to a not-activated panel that holds an activate button.
 * Setup checks views on two levels: first the container and the recycler view in the root, then
 * the button and the label inside the container. When a view is missing it throws
 * NullPointerException naming the first missing id. The views it finds go into a MultiTypeBinding,
 * and the grid is wired as in the debit block except for the span-lookup argument. A second
 * subject, activateCardSubject, is internal so other code in the module can emit into it, and it
 * is read back as a hidden observable.
 */
package ru.telvoro.rmobile.view.payments

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.MultiTypeBinding
import bindings.VariantViewBinding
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

class PaymentsCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val clickPaymentTypeSubject: lp.d_2<PaymentTypeItem> = PublishSubject.create()
    internal val activateCardSubject: lp.d_2<Unit> = PublishSubject.create()

    internal val binding: MultiTypeBinding
    internal val adapter: PaymentTypeAdapter

    init {
        val view = LayoutInflater.from(context).inflate(LayoutRes.view_payments_card, this, false)
        addView(view)
        // The container is looked up first and must exist, because the inner lookups search inside
        // it.
        var missingId = IdRes.layoutCardNotActivated
        val notActivatedView = ViewBindings.findChildViewById(view, missingId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Inner ids are tracked apart from missingId, and their names are resolved through the
        // container's resources when reported.
        var missingInnerId = IdRes.activateCardButton
        val activateCardButton = ViewBindings.findChildViewById(notActivatedView, missingInnerId) as Button?
        var notActivatedBinding: VariantViewBinding? = null
        if (activateCardButton != null) {
            // The container must be a RelativeLayout, or this cast throws ClassCastException.
            val notActivatedLayout = notActivatedView as RelativeLayout
            missingInnerId = IdRes.tv_card_not_activated
            // The not-activated label is only checked for presence; the binding keeps the
            // container and the button.
            if (ViewBindings.findChildViewById(notActivatedView, missingInnerId) as ViennaTextView? != null) {
                notActivatedBinding = VariantViewBinding(notActivatedLayout, activateCardButton, 3)
            }
        }
        if (notActivatedBinding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + notActivatedView.resources.getResourceName(missingInnerId)
            )
        }
        missingId = IdRes.recyclerView
        val recyclerView = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // The root of the inflated layout must be a ConstraintLayout for this cast to succeed.
        binding = MultiTypeBinding(view as ConstraintLayout, notActivatedBinding, recyclerView, 5)
        adapter = PaymentTypeAdapter(context.isLandscapePhone, clickPaymentTypeSubject)
        val layoutManager = GridLayoutManager(context, 2)
        // Passes 1 where the debit block passes 0; the rest of the grid setup matches that view.
        layoutManager.spanSizeLookup = CardSpanSizeLookup(this, 1)
        val itemDecoration = GridDividerDecoration(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(itemDecoration)
    }

    private val clickPaymentTypeObservable: Observable<PaymentTypeItem>
        get() = clickPaymentTypeSubject.hide()

    /**
     * Exposes activateCardSubject through hide(), without its emitting side.
     */
    private val activateCardObservable: Observable<Unit>
        get() = activateCardSubject.hide()
}
