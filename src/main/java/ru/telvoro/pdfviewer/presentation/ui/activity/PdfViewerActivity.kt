/*
 * Hosts the PDF viewer screen. On first creation it takes the FileInfoModel passed under the
 * "file_info" extra and shows it in a PdfViewerFragment. It binds the module's router to itself in
 * onVisible. It clears the component in PdfViewerComponentHolder when it finishes. The router here
 * and in the fragment is reached through that holder, so both depend on the component staying set
 * until then.
 */
package ru.telvoro.pdfviewer.presentation.ui.activity

import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import util.LazyFactory

import app.pdfviewer.PdfViewerComponentHolder
import app.pdfviewer.PdfViewerFormatIds
import app.pdfviewer.PdfViewerLayoutIds

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.navigation.Router
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment

/**
 * @constructor Активити просмотра документа
 * */
class PdfViewerActivity : CoreActivity(PdfViewerLayoutIds.pdfviewer_act), EntrancePoint {

    /**
     * Throws a NullPointerException if the holder's pdfComponent2 has already been cleared, as
     * onDestroy does once the activity finishes.
     */
    private val router: Router by LazyFactory.create { PdfViewerComponentHolder.instance.pdfComponent2!!.router }

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun fragmentContainerId(): Int? = PdfViewerFormatIds.fmtContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra throws IllegalArgumentException and a value of another type throws
            // ClassCastException, so callers must start this activity with a FileInfoModel under
            // "file_info".
            val fileInfo = (intent.extras?.get("file_info") ?: throw IllegalArgumentException("No value found by key: file_info")) as FileInfoModel
            val fragment = PdfViewerFragment()
            // The key must stay equal to the one PdfViewerFragment reads its arguments under.
            fragment.arguments = Bundle().apply { putParcelable("file_info", fileInfo) }
            navigateToFragment(fragment, false, false)
        }
    }

    override fun onDestroy() {
        // Release the module's component once the screen is closed for good
        if (isFinishing) PdfViewerComponentHolder.instance.pdfComponent2 = null
        super.onDestroy()
    }
}
