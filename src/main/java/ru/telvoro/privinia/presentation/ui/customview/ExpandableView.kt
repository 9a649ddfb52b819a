package ru.telvoro.privinia.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root view of the expandable block: a container holding an ExpandableLayout (see
 * ExpandableViewBinding). It adds no behaviour of its own.
 */
class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
