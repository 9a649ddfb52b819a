/*
 * Shows the error layout for ErrorModel items, inflated through ErrorItemInflater; it overrides no
 * bindItem, so nothing here writes item data into the views.
 */
package garlavex.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import priroren.AccrualsErrorBinding
import ru.telvoro.garlavex.presentation.model.GarlaVexStatesModel
import ru.telvoro.compositeadapter.DelegateAdapter

internal class ErrorDelegate : FnsDelegateBase() {

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is GarlaVexStatesModel.ErrorModel

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsErrorBinding> =
        ErrorItemInflater

}
