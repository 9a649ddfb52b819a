/*
 * Binds the address-details cell that DataSearchAdapter creates for view type 1, and each bind
 * attaches a click handler built from the adapter, whatever the item.
 */
package datasearch2

import app.authsettings.flow.ActionLambda
import app.broker.bindings.MultiViewBinding
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell

internal class AddressDetailViewHolder(
    private val adapter: DataSearchAdapter,
    val binding: MultiViewBinding
) : DataSearchViewHolder(binding.container as ViennaIconDetailCell) {

    override fun bind(item: DataSearchItem) {
        (binding.view as ViennaIconDetailCell).setOnClickHandler(
            ActionLambda(adapter, 28)
        )
    }
}
