/*
 * Combines a card-type area, a delivery address block and a card selector into one
 * ConstraintLayout. Inflating the layout constructs the nested OneClickDeliveryAddressView and
 * OneClickCardSelectorView, so their own required-view checks run first. The init block then looks
 * up seven children in a fixed order, fails with the name of the first one missing, and stores
 * five of them in a holder.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import formholders.OneClickFormHolder
import app.legacy.IdRes
import app.legacy.LayoutRes
import app.ui.binding7.UiUtils

/**
 * Блок с адресом и картой доставки
 */
public class OneClickDeliveryInformation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: OneClickFormHolder

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_one_click_delivery_information, this)
        // missingId follows each lookup; for example, a layout lacking only the divider fails with
        // the divider's resource name.
        var missingId = IdRes.cardTypeGroup
        val cardTypeGroup = UiUtils.findChildView(missingId, this) as Group?
        var created: OneClickFormHolder? = null
        if (cardTypeGroup != null) {
            missingId = IdRes.cardTypeTextView
            // The card-type text view and the address label are only checked for presence and are
            // not stored.
            if (UiUtils.findChildView(missingId, this) as TextView? != null) {
                missingId = IdRes.deliveryAddressLabel
                if (UiUtils.findChildView(missingId, this) as TextView? != null) {
                    missingId = IdRes.deliveryAddressView
                    val deliveryAddressView =
                        UiUtils.findChildView(missingId, this) as OneClickDeliveryAddressView?
                    if (deliveryAddressView != null) {
                        missingId = IdRes.deliveryGroup
                        val deliveryGroup = UiUtils.findChildView(missingId, this) as Group?
                        if (deliveryGroup != null) {
                            missingId = IdRes.divider
                            val divider = UiUtils.findChildView(missingId, this)
                            if (divider != null) {
                                missingId = IdRes.oneClickCardSelectorView
                                // This is found as an already constructed
                                // OneClickCardSelectorView; its listeners are not set here.
                                val cardSelectorView =
                                    UiUtils.findChildView(missingId, this) as OneClickCardSelectorView?
                                if (cardSelectorView != null) {
                                    // Unlike the card selector's holder, this one is built from
                                    // six arguments with no trailing number.
                                    created = OneClickFormHolder(
                                        this,
                                        cardTypeGroup,
                                        deliveryAddressView,
                                        deliveryGroup,
                                        divider,
                                        cardSelectorView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throws only when created stayed null, that is, when some lookup returned null.
        binding = created
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}
