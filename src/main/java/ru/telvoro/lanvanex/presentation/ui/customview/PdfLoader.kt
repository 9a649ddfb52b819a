/*
 * A ConstraintLayout that inflates the PDF loader layout into itself on construction and adds no
 * behaviour of its own.
 */
package ru.telvoro.lanvanex.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.di.AppHelpers
import valsarel.api.LayoutRes

class PdfLoader
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        AppHelpers.inflateInto(this, LayoutRes.lanvanex_view_pdf_loader, this)

    }
}
