package app.loadfile

import ru.telvoro.sybeza.domain.entity.DocumentType

/**
 * Arguments of the mortgage load-file screen, read from MortgageLoadFileFragment's arguments.
 * borrowerId is optional; isCoBorrower comes before isElaborationCase.
 */
data class DocumentArguments(
    val appNumber: String,
    val borrowerId: String?,
    val documentType: DocumentType,
    val isCoBorrower: Boolean,
    val isElaborationCase: Boolean,
)
