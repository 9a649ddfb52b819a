package app.compose6

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Click handling of the app's cells and buttons. The forms with a `defaults` mask take the
 * arguments whose bit is set at their defaults: enabled (true), no click label, no role, and in
 * the interaction form no indication.
 */
object ClickableModifier {

    /** [modifier] that calls [onClick] on a click. */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        enabled: Boolean = true,
        onClickLabel: String? = null,
        role: Role? = null,
        onClick: () -> Unit
    ): Modifier = modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role, onClick = onClick)

    /** Masked form: bit 1 enabled, bit 2 label, bit 4 role. Named plainly so Java can call it. */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        defaults: Int
    ): Modifier = clickable(
        modifier,
        if (defaults and 1 != 0) true else enabled,
        if (defaults and 2 != 0) null else onClickLabel,
        if (defaults and 4 != 0) null else role,
        onClick
    )

    /** Masked form with its own interaction source: bit 2 enabled, bit 4 label, bit 8 role. */
    @JvmStatic
    fun clickableWithInteraction(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (defaults and 2 != 0) true else enabled,
        onClickLabel = if (defaults and 4 != 0) null else onClickLabel,
        role = if (defaults and 8 != 0) null else role,
        onClick = onClick
    )

    @JvmStatic
    fun withClick(
        modifier: Modifier,
        enabled: Boolean = true,
        onClickLabel: String? = null,
        role: Role? = null,
        onClick: () -> Unit
    ): Modifier = clickable(modifier, enabled, onClickLabel, role, onClick)

    @JvmStatic
    fun withClick(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        defaults: Int
    ): Modifier = clickable(modifier, enabled, onClickLabel, role, onClick, defaults)

    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        defaults: Int
    ): Modifier = clickableWithInteraction(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, defaults)

    @JvmStatic
    fun makeClickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        defaults: Int
    ): Modifier = clickableWithInteraction(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, defaults)
}
