/*
 * A ConstraintLayout that inflates the security item layout into itself and shows a PositionModel
 * through the security property, whose reads and writes go to PositionBindingProperty built with
 * this view and its context. binding and renderer are declared above the delegate, so they already
 * exist by the time it is constructed.
 */
package ru.telvoro.qualanor.presentation.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.qualevex.PositionBindingProperty
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import ru.telvoro.qualanor.presentation.model.PositionModel
import viewbinding3.SecurityItemBinding

public class AssetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    internal val binding = SecurityItemBinding.inflate(LayoutInflater.from(context), this, true)
    internal val renderer = MoneyFormatter(formatLocaleProvider = ComposeHelpers())
    private val securityDelegate = PositionBindingProperty(this, context)

    public var security: PositionModel? by securityDelegate
}
