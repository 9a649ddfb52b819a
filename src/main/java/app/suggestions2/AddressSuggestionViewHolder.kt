/*
 * Holds one inflated address suggestion row together with the adapter that created it.
 */
package app.suggestions2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddressSuggestionViewHolder(
    val adapter: AddressSuggestionsAdapter,
    val containerView: View,
) : RecyclerView.ViewHolder(containerView)
