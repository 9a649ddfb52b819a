/*
 * Wraps an inflated PDF viewer layout and passes a file, URI or raw resource on to a
 * ZoomableRecyclerView.
 */
package ru.telvoro.libs.pdfviewer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.RawRes

import java.io.File

import ru.telvoro.libs.pdfviewer.databinding.PdfviewerLibsViewerBinding
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView

class PdfViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as null; the setup overloads use safe calls, so they do nothing until it is assigned.
     */
    var recyclerView: ZoomableRecyclerView? = null

    /**
     * Attached to this view at construction, since attachToParent is true.
     */
    val binding = PdfviewerLibsViewerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun setup(file: File) {
        recyclerView?.setup(file)
    }

    private fun setup(uri: Uri) {
        recyclerView?.setup(uri)
    }

    private fun setup(@RawRes resId: Int) {
        recyclerView?.setup(resId)
    }
}
