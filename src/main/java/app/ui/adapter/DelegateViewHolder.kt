/*
 * Plain ViewHolder subclass, constructible from any View or ViewGroup, adding no behavior.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DelegateViewHolder : RecyclerView.ViewHolder {
    constructor(view: View) : super(view)

    constructor(view: ViewGroup) : super(view)
}
