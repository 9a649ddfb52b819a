/*
 * Holds the inputs for the approved secured loan screen: application number, approved term,
 * request status code and two flags.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.domain.entity.ApprovedTermEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity

data class SecuredLoanArguments(
    val appNumber: String,
    val approvedTerm: ApprovedTermEntity,
    val statusCode: RequestStatusEntity.Code,
    val ableToRevise: Boolean,
    val isCreditProgramFull: Boolean,
) {
    /**
     * Replaces the generated toString so the output is labelled Arguments instead of the class
     * name.
     */
    override fun toString(): String =
        "Arguments(appNumber=$appNumber, approvedTerm=$approvedTerm, statusCode=$statusCode, " +
            "ableToRevise=$ableToRevise, isCreditProgramFull=$isCreditProgramFull)"
}
