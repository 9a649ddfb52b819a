/*
 * Bundles a loan application entity and an entry point into one serializable value.
 */
package routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity

@Serializable
@SerialName("ru.telvoro.syridor.presentation.navigation.Route.Application")
data class Application2(
    val entity: LoanAppEntity,
    val entryPoint: PersonalLoanEntryPoint
) {
    /**
     * Prints Application, not Application2, matching the last segment of the serial name.
     */
    override fun toString(): String = "Application(entity=$entity, entryPoint=$entryPoint)"
}
