/*
 * Holds an inflated company row so the adapter can find its text views.
 */
package app.paf.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CompanyViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView)
