/*
 * A RecyclerView holder that keeps a MultiTypeBinding and uses its root, cast to ViennaTextView,
 * as the item view.
 */
package app.qualanor

import androidx.recyclerview.widget.RecyclerView
import bindings.MultiTypeBinding
import ru.telvoro.alrazo.widget.ViennaTextView

class TitleTextViewHolder(
    val binding: MultiTypeBinding
) : RecyclerView.ViewHolder(
    binding.rootView as ViennaTextView
)
