package app.zalsavan.paymenterror

import ru.telvoro.zalsavan.presentation.viewmodel.paymenterror.ZalsaVanPaymentErrorEvent

internal data class ButtonModel2(

    /** Label */
    val text: String,

    /** View style */
    val style: ButtonVariant,

    /** Event */
    val event: ZalsaVanPaymentErrorEvent
) {

    // The hash also covers the fixed isLoading = false flag
    override fun hashCode(): Int {
        // Seeding with false.hashCode() folds in the fixed isLoading flag; equal models still hash
        // alike since equality covers text, style, event.
        var result = false.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + style.hashCode()
        return result * 31 + event.hashCode()
    }

    override fun toString() =
        "ButtonModel(isLoading=false, text=$text, style=$style, event=$event)"
}
