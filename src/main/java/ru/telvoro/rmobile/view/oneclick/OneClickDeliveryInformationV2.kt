/*
 * Builds a delivery information block by inflating its layout into this ConstraintLayout, finding
 * its children by ID and packing most of them into a OneClickDeliveryHolder kept as binding.
 * Construction fails with a NullPointerException naming the resource if any child it looks up is
 * absent. Afterwards, callers use binding, set the point-of-issue address text, or check whether
 * two radio buttons are both checked.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import deliverybinding.OneClickDeliveryHolder

import oneclickui.R

import viewlookup.ViewLookup

class OneClickDeliveryInformationV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned exactly once, at the end of init, and only after every lookup has succeeded.
     */
    internal val binding: OneClickDeliveryHolder

    init {
        // Passing this as the root attaches the inflated children to this layout, so this call
        // must come before any requireView call can find them.
        LayoutInflater.from(context).inflate(R.layout.view_one_click_delivery_information_v2, this)
        // The result is thrown away, so this call only checks that the barrier exists; the same
        // holds for the other lookups whose result is not stored.
        requireView<Barrier>(R.id.barrier)
        val cardTypeDivider = requireView<View>(R.id.cardTypeDivider)
        val courierButton = requireView<AppCompatRadioButton>(R.id.courierButton)
        val deliveryAddressView = requireView<OneClickDeliveryAddressView>(R.id.deliveryAddressView)
        val deliveryGroup = requireView<Group>(R.id.deliveryGroup)
        requireView<TextView>(R.id.deliveryLocationTextView)
        val deliveryMethodsGroup = requireView<Group>(R.id.deliveryMethodsGroup)
        val divider = requireView<View>(R.id.divider)
        requireView<TextView>(R.id.gettingCardTextView)
        val oneClickCardSelectorView = requireView<OneClickCardSelectorView>(R.id.oneClickCardSelectorView)
        val pointOfIssueAddressTextView = requireView<TextView>(R.id.pointOfIssueAddressTextView)
        val pointOfIssueButton = requireView<AppCompatRadioButton>(R.id.pointOfIssueButton)
        val pointOfIssueGroup = requireView<Group>(R.id.pointOfIssueGroup)
        val pointOfIssueTip = requireView<ComposeView>(R.id.pointOfIssueTip)
        val selectOnMapDivider = requireView<View>(R.id.selectOnMapDivider)
        val titleTextView = requireView<TextView>(R.id.titleTextView)
        requireView<TextView>(R.id.typeCardTextView)
        val typeCardsGroup = requireView<Group>(R.id.typeCardsGroup)
        binding = OneClickDeliveryHolder(
            this,
            cardTypeDivider,
            courierButton,
            deliveryAddressView,
            deliveryGroup,
            deliveryMethodsGroup,
            divider,
            oneClickCardSelectorView,
            pointOfIssueAddressTextView,
            pointOfIssueButton,
            pointOfIssueGroup,
            pointOfIssueTip,
            selectOnMapDivider,
            titleTextView,
            typeCardsGroup
        )
    }

    // Looks up a child inflated from the layout, failing with the resource name when it is missing
    private fun <T : View> requireView(id: Int): T =
        (ViewLookup.findChildView(id, this) as T?)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setPointOfIssueAddress(address: String) {
        binding.pointOfIssueAddressTextView.text = address
    }

    /**
     * Returns true only when both the card radio button inside the card selector view and the
     * point-of-issue button are checked, and false if either one is unchecked.
     */
    fun isCourierDeliverySelected(): Boolean {
        return binding.oneClickCardSelectorView.binding.cardRadioButton.isChecked &&
               binding.pointOfIssueButton.isChecked
    }

    companion object {
        /**
         * A value of zero applies no default style attribute from the theme.
         */
        private const val DEFAULT_STYLE_ATTR = 0
    }
}
