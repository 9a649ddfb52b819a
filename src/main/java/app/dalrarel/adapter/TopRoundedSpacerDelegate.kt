/*
 * Adapter delegate that matches TopRoundedSpacerItem and inflates it through
 * TopRoundedSpacerInflater; it adds no bind step of its own.
 */
package app.dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.databinding.DalrarelItemTopRoundedSpacerBinding
import app.dalrarel.items.TopRoundedSpacerItem
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class TopRoundedSpacerDelegate : DelegateAdapter2<TopRoundedSpacerItem, DalrarelItemTopRoundedSpacerBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemTopRoundedSpacerBinding = TopRoundedSpacerInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is TopRoundedSpacerItem
    }
}
