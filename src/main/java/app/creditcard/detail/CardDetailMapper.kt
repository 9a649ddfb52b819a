package app.creditcard.detail

import io.reactivex.functions.Function
import ru.telvoro.lanvanex.presentation.ui.customview.LanvaNexViewImpl

// type 0 maps to the view's card info, any other type to the card's PDF URL
class CardDetailMapper (val view: LanvaNexViewImpl, val type: Int): Function<Any, Any> {
    /**
     * The incoming value t is ignored; the result is read from the view each time apply runs.
     */
    override fun apply(t: Any): Any? {
        LanvaNexViewImpl.productBackgroundColors
        return when (type) {
            0 -> view.cardInfo
            else -> view.cardInfo.pdfUrl
        }
    }
}
