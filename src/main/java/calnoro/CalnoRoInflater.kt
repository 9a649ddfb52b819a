/*
 * Inflates the row binding used by CalnoRoDelegate; being an object of the three-argument function
 * type, it can be assigned wherever that inflater function is expected.
 */
package calnoro

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.torravan.databinding.RcdetailsItemFundCalnoRoBinding

internal object CalnoRoInflater : (LayoutInflater, ViewGroup?, Boolean) -> RcdetailsItemFundCalnoRoBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
        RcdetailsItemFundCalnoRoBinding.inflate(layoutInflater, root, attachToRoot)
}
