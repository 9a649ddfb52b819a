/*
 * Describes a suggest button: a broker message title, a style, colours, margins in dp and the view
 * event it sends.
 */
package app.broker.model

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewEvent

data class SuggestButton2(
    val title: BrokerMessage,
    @StyleRes val squircleStyleRes: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val buttonBackgroundTintColor: Int,
    @Dimension(unit = Dimension.DP) val buttonMarginHorizontalDp: Int = 8,
    @Dimension(unit = Dimension.DP) val buttonTopMarginDp: Int,
    val event: CoreViewEvent
) : DelegateAdapter.ItemType {
    /**
     * Prints under the name SuggestButton rather than the class name.
     */
    override fun toString(): String =
        "SuggestButton(title=$title, squircleStyleRes=$squircleStyleRes, backgroundColor=$backgroundColor, " +
            "buttonBackgroundTintColor=$buttonBackgroundTintColor, " +
            "buttonMarginHorizontalDp=$buttonMarginHorizontalDp, buttonTopMarginDp=$buttonTopMarginDp, " +
            "event=$event)"
}
