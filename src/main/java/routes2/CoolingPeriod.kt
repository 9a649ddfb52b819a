/*
 * Serializable value that pairs a cooling-period loan entity with an entry point.
 */
package routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity

/**
 * Serialized data identifies this type by this name, so renaming the class keeps encoded data
 * compatible.
 */
@Serializable
@SerialName("ru.telvoro.syridor.presentation.navigation.Route.CoolingPeriod")
data class CoolingPeriod(
    val entity: LoanAppCoolingPeriodEntity,
    val entryPoint: PersonalLoanEntryPoint
)
