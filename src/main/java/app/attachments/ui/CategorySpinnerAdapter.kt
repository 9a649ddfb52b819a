/*
 * Wraps a CategoryPickerAdapter for a Spinner by adding a placeholder row at position 0 and
 * shifting every other position down by one before delegating. The placeholder shows resultLayout
 * in the closed spinner and an empty View in the drop-down. It returns null from getItem and is
 * disabled, so it cannot be picked from the list. Observers, stable ids and emptiness come
 * straight from the wrapped adapter.
 */
package app.attachments.ui

import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter

class CategorySpinnerAdapter(inflater: LayoutInflater, adapter: CategoryPickerAdapter,
    resultLayout: Int) : SpinnerAdapter, ListAdapter {
  private val inflater: LayoutInflater
  private val adapter: CategoryPickerAdapter
  private val resultLayout: Int

  init {
    this.inflater = inflater
    this.adapter = adapter
    this.resultLayout = resultLayout
  }

  @Override
  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return if (position == 0) {
      View(parent.getContext())
    } else adapter.getDropDownView(position - 1, convertView, parent)
  }

  @Override
  override fun registerDataSetObserver(observer: DataSetObserver?) {
    adapter.registerDataSetObserver(observer)
  }

  @Override
  override fun unregisterDataSetObserver(observer: DataSetObserver?) {
    adapter.unregisterDataSetObserver(observer)
  }

  @Override
  override fun getCount(): Int {
    return adapter.getCount() + 1
  }

  @Override
  override fun getItem(position: Int): Any? {
    return if (position == 0) {
      null
    } else adapter.getItem(position - 1)
  }

  @Override
  override fun getItemId(position: Int): Long {
    // Ids shift like positions, so the placeholder gets -1 and the first wrapped item gets 0.
    return (position - 1).toLong()
  }

  @Override
  override fun hasStableIds(): Boolean {
    return adapter.hasStableIds()
  }

  @Override
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // Position 0 always inflates resultLayout anew and ignores convertView.
    return if (position == 0) {
      inflater.inflate(resultLayout, parent, false)
    } else adapter.getView(position - 1, convertView, parent)
  }

  @Override
  override fun getItemViewType(position: Int): Int {
    return 0
  }

  @Override
  override fun getViewTypeCount(): Int {
    return 1
  }

  @Override
  override fun isEmpty(): Boolean {
    // Reflects only the wrapped adapter, so this can be true while getCount returns 1.
    return adapter.isEmpty()
  }

  @Override
  override fun areAllItemsEnabled(): Boolean {
    return false
  }

  @Override
  override fun isEnabled(position: Int): Boolean {
    return position != 0
  }
}
