/*
 * Serializable value that pairs document parameters with an entry point; DocumentParams must
 * itself be serializable for this to compile.
 */
package routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.businessmodel.PersonalLoanEntryPoint

@Serializable
@SerialName("ru.telvoro.syridor.presentation.navigation.Route.DocumentsBottomSheet")
data class DocumentsBottomSheet(
    val params: DocumentParams,
    val entryPoint: PersonalLoanEntryPoint
)
