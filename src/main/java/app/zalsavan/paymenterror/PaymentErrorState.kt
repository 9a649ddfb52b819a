package app.zalsavan.paymenterror

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState

internal data class PaymentErrorState(

    /** Modal or screen */
    val isModal: Boolean,

    /** Header title */
    val header: String?,

    /** Content title or description */
    val description: String?,

    /** Buttons panel models */
    val buttons: List<ButtonModel2>,

    val url: String

) : CoreViewState {

    /**
     * The label reads ZalsaVanPaymentErrorState rather than the class name; buttons are printed
     * through ListFormatter.
     */
    override fun toString() =
        "ZalsaVanPaymentErrorState(modal=$isModal, header=$header, description=$description, " +
            "buttons=${ListFormatter.format(buttons)}, url=$url)"
}
