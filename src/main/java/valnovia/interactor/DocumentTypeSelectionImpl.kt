/*
 * Keeps one document number per document type, each in its own state flow created on first use and
 * starting at null; saving overwrites that type's value.
 */
package valnovia.interactor

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.domain.interactor.DocumentTypeSelectionInteractor

class DocumentTypeSelectionImpl : DocumentTypeSelectionInteractor {

    private val flowsByType: HashMap<UserDocumentType, MutableStateFlow<String?>> = hashMapOf()

    override fun saveDocumentNumber(
        type: UserDocumentType,
        documentNumber: String?,
    ) {
        flowsByType
            .getOrPut(type) { MutableStateFlow(null) }
            .value = documentNumber
    }

    /**
     * Reading a type never saved creates its empty flow and returns null.
     */
    override fun getDocumentNumber(type: UserDocumentType): String? {
        return flowsByType
            .getOrPut(type) { MutableStateFlow(null) }
            .value
    }
}
