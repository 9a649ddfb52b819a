/*
 * Holds an inflated header row so the adapter can bind its title.
 */
package app.payments.cardtransfer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(val view: View)
    : RecyclerView.ViewHolder(view)
