/*
 * A ConstraintLayout with no logic of its own: when constructed, it calls inflateInto with the
 * tellarex_view_pdf_loader layout and itself as the target.
 */
package ru.telvoro.tellarex.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import inflation.inflateInto
import ru.telvoro.tellarex.R

class PdfLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateInto(R.layout.tellarex_view_pdf_loader, this)
    }
}
