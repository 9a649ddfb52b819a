/*
 * RecyclerView view holder that exposes its item view as containerView.
 */
package resourceids

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ContainerViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
