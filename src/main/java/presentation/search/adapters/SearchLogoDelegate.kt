/*
 * Adapter delegate for search results with a logo, laid out as two squircle cells built by
 * SearchLogoInflater. Rows match by value, and their contents always compare equal. Binding fills
 * the second cell's title and subtitle, then starts a Glide load of the logo URL, and an
 * IconSetter places the resulting drawable as that cell's icon. The first cell's click goes to the
 * injected InputFragmentHandler with a null argument.
 */
package presentation.search.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.a2dform.ui.InputFragmentHandler
import com.bumptech.glide.Glide
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.loadImageInto
import ru.telvoro.uiext.setOnClickHandler
import viewbinding4.SquircleCellPairBinding

class SearchLogoDelegate(
    internal val onClick: InputFragmentHandler
) : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: ItemType): Boolean {
        return item is SearchModel.SearchItemModel.SearchLogoModel
    }

    override fun checkItemsSame(
        oldItem: ItemType,
        newItem: ItemType
    ): Boolean {
        val oldItem = oldItem as SearchModel.SearchItemModel.SearchLogoModel
        val newItem = newItem as SearchModel.SearchItemModel.SearchLogoModel
        // Identity rests on the value field alone.
        return oldItem.value == newItem.value
    }

    override fun checkContentsSame(
        oldItem: ItemType,
        newItem: ItemType
    ): Boolean {
        val oldItem = oldItem as SearchModel.SearchItemModel.SearchLogoModel
        val newItem = newItem as SearchModel.SearchItemModel.SearchLogoModel
        // True for every pair, so a changed title, subtitle or logo URL under the same value does
        // not count as a content change.
        return true
    }

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, SquircleCellPairBinding> {
        return SearchLogoInflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val model = item as SearchModel.SearchItemModel.SearchLogoModel
        holder.bind(model)
        val binding = holder.binding as SquircleCellPairBinding
        binding.secondCell.apply {
            setTitle(model.title)
            setDescription(model.subtitle)
            // The request is typed as Drawable so that its result fits IconSetter, which passes it
            // to setIcon on this cell.
            Glide.with(this.context)
                .`as`(Drawable::class.java)
                .load(model.logoUrl)
                .loadImageInto(this, IconSetter(this)) {
                    setOnClickHandler {}
                }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as SquircleCellPairBinding
        binding.firstCell.setOnClickHandler { _ ->
            onClick.onFragmentClick(null)
        }
    }
}
