/*
 * Binds one suggestion row, filling the title and subtitle by item type and sending the clicked
 * item to the dispatcher.
 */
package synonia.suggestion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.norrator.impl.ViewIds
import app.ui.lambdas3.LambdaDispatcher
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.domain.entity.CityEntity
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

internal class SuggestionViewHolder(
    containerView: View,
    private val onClickListener: LambdaDispatcher
) : RecyclerView.ViewHolder(containerView) {
    val titleView = itemView.findViewById<TextView>(ViewIds.suggestionItemTitle)
    val subtitleView = itemView.findViewById<TextView>(ViewIds.suggestionItemSubtitle)

    fun bind(item: Any) {
        // Any other item type leaves both texts as a recycled row last had them, though the click
        // listener is still set.
        if (item is AddressSuggestionEntity) {
            titleView.text = item.addressSecondPart
            subtitleView.text = item.addressBeforeStreet
            subtitleView.show()
        } else if (item is CityEntity) {
            titleView.text = item.name
            // Cities have no second line
            subtitleView.hide()
        }
        // The listener is replaced on each bind, so a recycled row reports its current item,
        // passed as is.
        itemView.setOnClickListener { onClickListener(item) }
    }
}
