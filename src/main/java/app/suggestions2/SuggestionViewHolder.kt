/*
 * Finds a suggestion row's text views once, when the holder is built, so that each bind can reuse
 * them without searching again.
 */
package app.suggestions2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calculator3.TorreTecIds
import app.presentation.MultiActionFunction

class SuggestionViewHolder(
    containerView: View,
    val onClickListener: MultiActionFunction,
) : RecyclerView.ViewHolder(containerView) {
    val suggestionItemTextView = containerView.findViewById<TextView>(TorreTecIds.suggestionItem)
    /**
     * The name and address views are nullable because findViewById returns null when the inflated
     * layout lacks them; the adapter force-unwraps them only for organizations.
     */
    val nameTextView: TextView? = containerView.findViewById(TorreTecIds.nameTextView)
    val addressTextView: TextView? = containerView.findViewById(TorreTecIds.addressTextView)
}
