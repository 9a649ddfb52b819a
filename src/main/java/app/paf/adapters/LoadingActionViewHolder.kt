/*
 * Holds an inflated loading-action row view for a RecyclerView adapter.
 */
package app.paf.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LoadingActionViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView)
