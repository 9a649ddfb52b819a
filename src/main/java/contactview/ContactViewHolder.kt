package contactview

import android.view.View
import androidx.recyclerview.widget.e2_2

/**
 * Keeps containerView public so callers can reach its child views.
 */
class ContactViewHolder(
    val containerView: View
) : e2_2(containerView)
