/*
 * Packs three actions for one WebDocumentFragment behind a single Function0, chosen by caseIndex,
 * which is fixed at construction. Only case 0 returns a real value; the others return Unit, so
 * callers receive Any and must cast.
 */
package app.viewmodels

import android.os.BaseBundle
import app.documents.DocumentsViewModel
import app.documents.ViewEventConstants
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.presentation.ui.WebDocumentFragment

/**
 * 0 reads the document type from the fragment arguments, 1 sends the retry event, any other index sends the initial event.
 */
class WebDocumentFragmentFunction(private val fragment: WebDocumentFragment, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        when(caseIndex) {
            0 -> {
                val bundle: BaseBundle = fragment.requireArguments()
                // The as? cast gives null both when the key is absent and when the stored value is
                // not a WebDocumentTypeEntity, and either way the elvis throws.
                val entity = bundle.get("web_document_type_key") as? WebDocumentTypeEntity
                    ?: throw IllegalArgumentException("No value found by key: web_document_type_key. Check argument KEY and value type")
                return entity
            }
            // The view model is cast to DocumentsViewModel, so a fragment holding another view
            // model type throws ClassCastException here.
            1 -> {
                (fragment.getViewModel().value as DocumentsViewModel).handleViewEvent(ViewEventConstants.retryEvent)
                return Unit
            }
            else -> {
                (fragment.getViewModel().value as DocumentsViewModel).handleViewEvent(ViewEventConstants.initialEvent)
                return Unit
            }
        }
    }
}
