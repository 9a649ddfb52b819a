/*
 * Holds a SquircleCellBinding and gives its root cell to RecyclerView.ViewHolder as the item view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.calrator.watch

import androidx.recyclerview.widget.RecyclerView
import app.binding6.SquircleCellBinding

internal class CounterpartyItemViewHolder(
    val binding: SquircleCellBinding
) : RecyclerView.ViewHolder(binding.root)
