/*
 * Holds the state of a single document-upload field and turns it into a form value. openSelector
 * hands a callback to the router, and the uri that comes back is stored in a StateFlow that every
 * other method reads or rewrites through copy. Validation marks the field as erroneous when no uri
 * is held, and produceResult keys the uri by the document type's code. Other ViewModelDelegate
 * behaviour is forwarded to delegate.
 */
package cybelor

import app.filepicker.ContentUriResolver
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.documentselectorfield.CybeLorState
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CybeLorFieldPresenter(
    private val router: Router,
    internal val uriHelper: ContentUriResolver,
    type: UserDocumentType,
    private val delegate: ViewModelDelegate
) : CybeLorFieldViewModel, ViewModelDelegate by delegate {

    private val documentType = type
    internal val mutableState = MutableStateFlow(CybeLorState.initial)
    private val state = mutableState.asStateFlow()

    override fun getState(): StateFlow<CybeLorState> = state

    override fun openSelector() {
        // The router calls handleDocumentSelected with the chosen uri; that callback is the only
        // place a non-null fileUri is set.
        router.openBiometricDialog(::handleDocumentSelected)
    }

    private fun handleDocumentSelected(uri: String) {
        mutableState.update { it.copy(fileUri = uri) }
    }

    override fun closeSelector() {
        // Dismissal drops any held uri and flags the field as erroneous.
        mutableState.update { it.copy(fileUri = null, isError = true) }
    }

    override fun confirmSelection() {
        mutableState.update {
            it.copy(
                fileUri = null,
                isError = false,
                documentPreview = CybeLorState.DocumentPreview.None,
            )
        }
    }

    override fun clearSelection() {
        // Does nothing when no uri is held; otherwise the preview shows the resolved file name, or
        // "image" when the resolver returns null.
        val fileUri = state.value.fileUri
        if (fileUri != null) {
            val fileName = uriHelper.getFileName(fileUri)
            mutableState.update {
                it.copy(
                    documentPreview = CybeLorState.DocumentPreview.Name(
                        fileName ?: "image",
                    ),
                )
            }
        }
    }

    override fun produceResult(): Map<String, Any> {
        val uri = state.value.fileUri
        // With a uri held, the result is a one-entry map from documentType.code to that uri; with
        // no uri, the result is an empty map.
        return uri?.let { mapOf(documentType.code to it) } ?: emptyMap()
    }

    override fun validateAndGetResult(): FieldValidationResult {
        val isValid = state.value.fileUri != null
        // Both validation paths set isError to the inverse of validity, so a later successful
        // check also clears an earlier error.
        mutableState.update { it.copy(isError = isValid.not()) }
        if (isValid) {
            return FieldValidationResult.Success
        }
        return FieldValidationResult.Failure(TextWrapper.empty)
    }

    override fun validate(): Boolean {
        val isValid = state.value.fileUri != null
        mutableState.update { it.copy(isError = isValid.not()) }
        return isValid
    }
}
