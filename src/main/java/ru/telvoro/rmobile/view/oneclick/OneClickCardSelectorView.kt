/*
 * Shows a choice between a virtual and a plastic card as two radio buttons, with a tooltip tied to
 * the virtual option. The constructor inflates the layout, looks up five required child views in a
 * fixed order and packs them into a holder. Construction fails at the first missing view and names
 * it. setCardsNames fills in the button labels. setCardClickListeners styles the tooltip,
 * preselects the virtual card and attaches the toggle and click listeners, reaching every view
 * through the holder.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import click.ClickDispatcher
import formholders.OneClickFormHolder
import app.legacy.IdRes
import app.legacy.LayoutRes
import app.oneclick2.RadioToggleListener
import ru.telvoro.ui.view.materialedittext.UiTooltipView
import ru.telvoro.uiext.hide
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.ui.binding7.UiUtils

/**
 * Компонент выбора типа карты
 */
public class OneClickCardSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding: OneClickFormHolder

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_one_click_card_selector, this)
        // missingId always holds the ID of the lookup being attempted, so a null result leaves it
        // naming that view; for example, if only the tooltip view is absent, missingId is
        // virtualCardTooltipView when created is still null.
        var missingId = IdRes.cardTypeDivider
        val cardTypeDivider = UiUtils.findChildView(missingId, this)
        var created: OneClickFormHolder? = null
        if (cardTypeDivider != null) {
            missingId = IdRes.plasticCardButton
            val plasticCardButton = UiUtils.findChildView(missingId, this) as RadioButton?
            if (plasticCardButton != null) {
                missingId = IdRes.virtualCardButton
                val virtualCardButton = UiUtils.findChildView(missingId, this) as AppCompatRadioButton?
                if (virtualCardButton != null) {
                    missingId = IdRes.virtualCardTooltipButton
                    val virtualCardTooltipButton = UiUtils.findChildView(missingId, this) as ImageView?
                    if (virtualCardTooltipButton != null) {
                        missingId = IdRes.virtualCardTooltipView
                        val virtualCardTooltipView = UiUtils.findChildView(missingId, this) as UiTooltipView?
                        if (virtualCardTooltipView != null) {
                            // The holder receives this view, the five found views in lookup order
                            // and a trailing 0.
                            created = OneClickFormHolder(
                                this,
                                cardTypeDivider,
                                plasticCardButton,
                                virtualCardButton,
                                virtualCardTooltipButton,
                                virtualCardTooltipView,
                                0
                            )
                        }
                    }
                }
            }
        }
        // created is null here only when some lookup failed, and missingId then names the first
        // absent view.
        binding = created
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /** Установка наименований карт */
    public fun setCardsNames(virtualCardName: String, plasticCardName: String) {
        (binding.virtualCardButton as AppCompatRadioButton).text = virtualCardName
        (binding.plasticCardButton as RadioButton).text = plasticCardName
    }

    /** Установка слушателей нажатия на варианты выбора карт */
    public fun setCardClickListeners(
        onVirtualClick: () -> Unit,
        onPlasticClick: () -> Unit
    ) {
        (binding.virtualCardTooltipView as UiTooltipView).setCollapsedButtonRes(
            ViennaIconIds.vienna_icon_hint_ring,
            ViennaColorIds.vienna_text_and_icons_primary
        )
        val tooltipView = binding.virtualCardTooltipView as UiTooltipView
        tooltipView.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_secondary)
        tooltipView.setBackgroundHintColor(ViennaColorIds.vienna_background_alt_primary)

        val virtualCardButton = binding.virtualCardButton as AppCompatRadioButton
        // In this call, the button is checked before any listener is attached, so on the first
        // call the preselection does not trigger onVirtualClick. On a later call, the toggle
        // listener from the earlier call is still attached and can fire if the plastic card was
        // selected.
        virtualCardButton.isChecked = true

        // Both buttons get the same holder and their own callback; the listeners differ only by
        // their callback and the 0 or 1 argument.
        virtualCardButton.setOnCheckedChangeListener(RadioToggleListener(binding, onVirtualClick, 0))
        (binding.plasticCardButton as RadioButton).setOnCheckedChangeListener(
            RadioToggleListener(binding, onPlasticClick, 1)
        )

        // setExpanded is applied before the uiext hide() call on the same tooltip view, each time
        // this method runs.
        tooltipView.setExpanded(true, false)

        // The tooltip button's click goes to a dispatcher built from the holder and 15; nothing
        // else in this class reacts to that button.
        tooltipView.hide()
        (binding.virtualCardTooltipButton as ImageView).setOnClickListener(ClickDispatcher(binding, 15))
    }

}
