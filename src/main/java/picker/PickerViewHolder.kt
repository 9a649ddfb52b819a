package picker

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.broker.bindings.MultiViewBinding

/**
 * Construction throws a ClassCastException when binding.root is not a FrameLayout.
 */
class PickerViewHolder(
    val binding: MultiViewBinding,
) : RecyclerView.ViewHolder(binding.root as FrameLayout)
