/*
 * Acts as the inflate function for the fund documents row: it inflates the layout, attaches it to
 * the parent only on request, and wraps it in its view binding. The companion keeps one shared
 * instance for the adapter delegate.
 */
package investmentaccount

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.telvoro.torravan.R
import ru.telvoro.torravan.databinding.RcdetailsItemFundDocumentsAccountBinding

class FundDocumentsBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> RcdetailsItemFundDocumentsAccountBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RcdetailsItemFundDocumentsAccountBinding {
        // Inflating with false applies the parent's layout params without adding the view, which
        // lets the flag below decide whether to add it.
        val rootView = inflater.inflate(R.layout.rcdetails_item_fund_documents_account, parent, false)
        if (attachToParent) {
            parent.addView(rootView)
        }

        // Throws NullPointerException naming the first missing required view
        return RcdetailsItemFundDocumentsAccountBinding.bind(rootView)
    }

    companion object {

        /**
         * The instance holds no state, so one object serves every call.
         */
        val bindingInflater = FundDocumentsBindingInflater()
    }
}
