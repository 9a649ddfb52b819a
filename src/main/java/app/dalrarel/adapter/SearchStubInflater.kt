package app.dalrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.DalraRelLayouts
import app.dalrarel.databinding.DalrarelSearchStubItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object SearchStubInflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelSearchStubItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DalrarelSearchStubItemBinding {
        // Inflated detached and added to the parent only on request, which needs a non-null
        // parent.
        val view = inflater.inflate(DalraRelLayouts.dalrarel_search_stub_item, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val binding = view as ViennaTextView
        // The layout root is a single text view, so the root and secondaryText fields reference the
        // same view.
        return DalrarelSearchStubItemBinding(binding, binding)
    }
}
