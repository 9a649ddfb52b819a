/*
 * Handles the result of a file-picker activity for saving a PDF, serving either a receipt screen
 * or a PDF viewer screen from a single class. The arity value picks the target: 0 means the
 * binding is a ReceiptActivity, and any other value means a PdfViewerFragment. On a successful
 * result carrying a URI, the matching view model gets a SaveFile event. Equality and hashing go
 * through a function reference to the target's savePdfToSelectedUri.
 */
package app.document2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.pdfviewer.presentation.model.PdfViewerEvent
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment
import ru.telvoro.receipt.presentation.model.ReceiptViewEvent
import ru.telvoro.receipt.presentation.ui.activity.ReceiptActivity

/**
 * The binding must match the arity, because every branch casts it and throws ClassCastException on
 * a mismatch.
 */
internal class SavePdfResultCallback(private val binding: Any, private val arity: Int) : ActivityResultCallback<ActivityResult>, FunctionAdapter {
    /**
     * The delegate is a one-argument reference to savePdfToSelectedUri on the bound object, which
     * gives equals and hashCode a value to compare.
     */
    override fun getFunctionDelegate(): Function<*> = when (arity) {
            0 -> FunctionReferenceImpl(
                1, binding as ReceiptActivity, ReceiptActivity::class.java, "savePdfToSelectedUri",
                "savePdfToSelectedUri(Landroidx/activity/result/ActivityResult;)V", 0
            )
            else -> FunctionReferenceImpl(
                1, binding as PdfViewerFragment, PdfViewerFragment::class.java, "savePdfToSelectedUri",
                "savePdfToSelectedUri(Landroidx/activity/result/ActivityResult;)V", 0
            )
        }

    override fun onActivityResult(result: ActivityResult) {
        when (arity) {
            0 -> {
                val activity = binding as ReceiptActivity
                // A cancelled pick, or an OK result whose intent or URI is null, is ignored
                // without sending any event.
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri != null) {
                        activity.viewModel.onEvent(ReceiptViewEvent.SaveFile(uri))
                    }
                }
            }
            else -> {
                val fragment = binding as PdfViewerFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri != null) {
                        fragment.viewModel.perform(PdfViewerEvent.SaveFile(uri))
                    }
                }
            }
        }
    }

    /**
     * Two callbacks are equal when both are function adapters whose delegates match, meaning the
     * same target object and the same method.
     */
    override fun equals(other: Any?): Boolean = when (arity) {
        0 -> (other is ActivityResultCallback<*>) &&
                (other is FunctionAdapter) &&
                (functionDelegate == (other as FunctionAdapter).functionDelegate)
        else -> (other is ActivityResultCallback<*>) &&
                (other is FunctionAdapter) &&
                (functionDelegate == (other as FunctionAdapter).functionDelegate)
    }

    override fun hashCode(): Int = when (arity) {
        0 -> functionDelegate.hashCode()
        else -> functionDelegate.hashCode()
    }
}
