/*
 * RecyclerView holder that exposes its item root view as containerView.
 */
package contactview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ContactViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView)
