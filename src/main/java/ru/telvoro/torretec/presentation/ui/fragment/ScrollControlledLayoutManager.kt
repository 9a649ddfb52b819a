/*
 * A LinearLayoutManager whose vertical scrolling is fixed, on or off, by a flag passed to its
 * constructor.
 */
package ru.telvoro.torretec.presentation.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlledLayoutManager(
    context: Context,
    private val   scrollEnabled: Boolean,
) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = scrollEnabled
}
