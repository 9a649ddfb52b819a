/*
 * Supplies category names to a spinner-style AdapterView through BaseAdapter. getView and
 * getDropDownView both delegate to bindView and differ only in the layout they pass, item_category
 * or item_category_dropdown. bindView reuses a given convertView together with the
 * CategoryViewHolder stored in its tag, or otherwise inflates the layout and tags it with a new
 * holder. It then writes the item's name into the title view. Item ids are simply positions.
 */
package app.attachments.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import resources.R

import ru.telvoro.torririo.presentation.entity.CategoryViewEntity

class CategoryPickerAdapter(
    /** Layout inflater. */
    private val inflater: LayoutInflater,
    /** Available selections. */
    private val categorySelections: ArrayList<CategoryViewEntity>
) : BaseAdapter() {

    fun bindView(positon: Int, convertView: View?, parent: ViewGroup, LayoutResId: Int): ViewGroup {
        val view: ViewGroup
        val holder: CategoryViewHolder
        // A reused view must carry a CategoryViewHolder tag, which only views inflated below get;
        // any other tag makes the cast fail.
        if (convertView != null && convertView is ViewGroup) {
            view = convertView
            holder = view.tag as CategoryViewHolder
        } else {
            view = inflater.inflate(LayoutResId, parent, false) as ViewGroup
            holder = CategoryViewHolder(view).also { view.tag = it }
        }
        val item = categorySelections[positon]
        with(holder) {
            // The holder keeps only the container, so the title view is looked up again on every
            // bind.
            this.view.findViewById<View?>(R.id.title).also {
                it as AppCompatTextView
                it.setText(item.name)
            }
        }
        return view
    }

    override fun getCount(): Int {
        return categorySelections.size
    }

    override fun getItem(position: Int): Any? {
        return categorySelections[position]
    }

    override fun getItemId(position: Int): Long {
        // Because ids equal positions, they do not follow an item if the list order changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent, R.layout.item_category)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent, R.layout.item_category_dropdown)
    }
}
