/*
 * Holds the row container that CategoryPickerAdapter keeps in each view's tag.
 */
package app.attachments.ui

import android.view.ViewGroup

class CategoryViewHolder(
    /** Container. */
    val view: ViewGroup
)
