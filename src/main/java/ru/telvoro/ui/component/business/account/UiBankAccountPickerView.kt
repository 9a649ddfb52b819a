/*
 * Shows one bank account as a tappable row with its name, a balance amount with currency, an icon
 * over a replaceable background image, and a dropdown arrow. The constructor inflates the layout,
 * looks up each child view and keeps them together in a holder. bindAccount then fills those views
 * from a BalanceModel2, and setIconBg changes the image behind the icon independently of the bound
 * account.
 */
package ru.telvoro.ui.component.business.account

import app.accountbalance.model.BalanceModel2
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.OneClickFormHolder
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.uiext.getThemeDrawable
import uikit.R
import viewlookup.ViewLookup

@Deprecated("Use ru.telvoro.uiv2.account.UiAccountPicker")
class UiBankAccountPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OneClickFormHolder

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.ui_view_bank_account_picker, this, false)
        addView(root)

        // Fails construction at once, naming the resource, when the layout lacks a required child,
        // so every view in the holder is non-null afterwards.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val balance = ViewLookup.findChildViewById(R.id.balanceAmountView, root) as UiAmountTextView?
            ?: missingView(R.id.balanceAmountView)
        // The layout's root element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val rootLayout = root as ConstraintLayout
        val dropdown = ViewLookup.findChildViewById(R.id.dropdownImageView, root) as ImageView?
            ?: missingView(R.id.dropdownImageView)
        val iconBg = ViewLookup.findChildViewById(R.id.iconBgImageView, root) as ImageView?
            ?: missingView(R.id.iconBgImageView)
        val icon = ViewLookup.findChildViewById(R.id.iconImageView, root) as ImageView?
            ?: missingView(R.id.iconImageView)
        val name = ViewLookup.findChildViewById(R.id.nameTextView, root) as TextView?
            ?: missingView(R.id.nameTextView)
        binding = OneClickFormHolder(rootLayout, balance, dropdown, iconBg, icon, name)

        // A background already supplied through XML attributes or a style is kept; only a view
        // without one gets the theme's selectable-item background.
        if (background == null) {
            TypedValue().apply {
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                background = context.getThemeDrawable(resourceId)
            }
        }
        // Tints the dropdown arrow with the theme's primary text color, using the resolved data
        // directly as the color value; SRC_IN keeps the arrow's shape and replaces its colors.
        TypedValue().apply {
            context.theme.resolveAttribute(android.R.attr.textColorPrimary, this, true)
            binding.dropdown.setColorFilter(data, PorterDuff.Mode.SRC_IN)
        }
    }

    fun bindAccount(acc: BalanceModel2) {
        with(binding) {
            name.text = acc.name
            // Applied before the amount is set. When customFractionSize is null nothing is reset,
            // so the view keeps its existing fraction setting, including one left by an earlier
            // bindAccount.
            acc.customFractionSize?.also { fractionSize ->
                balance.setFractionDigits(fractionSize)
            }
            balance.setAmount(acc.balance)
            balance.setCurrency(acc.currencySymbol)
            icon.setImageDrawable(acc.icon)
        }
    }

    fun setIconBg(@DrawableRes res: Int) {
        with(binding) {
            iconBg.setImageResource(res)
        }
    }
}
