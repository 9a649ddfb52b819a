/*
 * Supplies the error-state row for FNS accruals. It claims ErrorModel items and inflates
 * AccrualsErrorBinding, and defines no bindItem of its own.
 */
package garlavex.delegates

import priroren.AccrualsErrorBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsStatesModel
import ru.telvoro.compositeadapter.DelegateAdapter

class FnsErrorDelegate : FnsDelegateBase() {

    override val inflater = ErrorItemInflater2.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is AccrualsForFnsStatesModel.ErrorModel

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AccrualsErrorBinding {
        return inflater
    }
}
