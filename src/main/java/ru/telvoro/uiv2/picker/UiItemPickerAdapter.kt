/*
 * Creates and binds picker rows; because they are Parcelable, implementations can be put in a
 * Bundle.
 */
package ru.telvoro.uiv2.picker

import android.os.Parcelable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface UiItemPickerAdapter<ITEM, VH> : Parcelable where VH : RecyclerView.ViewHolder {
    fun onCreateViewHolder(parent: ViewGroup): VH
    fun bindViewHolder(holder: VH, item: ITEM, position: Int)
}
