/*
 * Renders a mixed list of PaymentTypeHeader and PaymentTypeItem entries as header rows and item
 * rows. getItemViewType maps each entry's class to code 0 or 1, onCreateViewHolder inflates the
 * layout for that code, and onBindViewHolder fills the view from the entry at the same position.
 * Item holders get this adapter and the click subject, so clicks leave through the subject and the
 * adapter's enabled flag is read while binding. Assigning items does not refresh the list, so the
 * caller must notify the adapter afterwards.
 */
package app.payments.cardtransfer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.legacy.IdRes
import app.legacy.LayoutRes
import events.EventSubject
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeHeader
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class PaymentTypeAdapter(
    private val inflater: LayoutInflater,
    private val clickPaymentTypeSubject: EventSubject<PaymentTypeItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, every item row is bound in the disabled state, whatever the item's own flag says.
     */
    var enabled: Boolean = false
    var items: List<Any> = emptyList()
    var selectedItemId: Long = 0

    override fun getItemCount(): Int = items.size

    /**
     * These codes must match the branches in onCreateViewHolder; any other entry type throws here.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            items[position] is PaymentTypeHeader -> 0
            items[position] is PaymentTypeItem -> 1
            else -> throw Exception("No ViewType for $position")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = items[position] as PaymentTypeHeader
                holder.view.findViewById<TextView>(IdRes.headerTextView).setText(item.titleRes)
            }
            is ItemViewHolder -> {
                holder.paymentTypeItem = items[position] as PaymentTypeItem
                holder.view.apply {
                    findViewById<ImageView>(IdRes.imageView).setImageResource(holder.paymentTypeItem.drawableRes)
                    findViewById<TextView>(IdRes.titleTextView).setText(holder.paymentTypeItem.titleRes)
                    // A subtitleRes of -1 means the row has no subtitle, and GONE removes the
                    // subtitle's space. The else branch sets the view back to VISIBLE because a
                    // recycled holder may still be hidden.
                    if (holder.paymentTypeItem.subtitleRes == -1) {
                        findViewById<TextView>(IdRes.subtitleTextView).visibility = View.GONE
                    } else {
                        findViewById<TextView>(IdRes.subtitleTextView).visibility = View.VISIBLE
                        findViewById<TextView>(IdRes.subtitleTextView).setText(holder.paymentTypeItem.subtitleRes)
                    }
                    // A row is active only when the item is enabled and the adapter flag is false.
                    // For example, an enabled item with adapter.enabled true still shows the
                    // disable overlay and is marked not enabled.
                    if (holder.paymentTypeItem.isEnabled && !holder.adapter.enabled) {
                        findViewById<View>(IdRes.disableView).hide()
                        isEnabled = true
                    } else {
                        findViewById<View>(IdRes.disableView).show()
                        isEnabled = false
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val view = inflater.inflate(LayoutRes.view_payments_header, parent, false)
                HeaderViewHolder(view)
            }
            1 -> {
                val view = inflater.inflate(LayoutRes.view_payments_item, parent, false)
                ItemViewHolder(
                    this,
                    view,
                    clickPaymentTypeSubject
                )
            }
            else -> throw IllegalArgumentException("Invalid viewType param value $viewType")
        }
}
