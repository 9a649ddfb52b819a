/*
 * Carries the inputs of the pledge-approved screen. Only statusCode is required, and
 * ContinuePledgeAction picks its repository call from the two nullable numbers.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.domain.entity.ApprovedTermEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.domain.entity.deal.DealMilaRelEntity

public data class PledgeApprovedArguments(
    public val appNumber: String?,
    public val dealNumber: String?,
    public val approvedTerm: ApprovedTermEntity?,
    public val dealMilaRel: DealMilaRelEntity?,
    public val statusCode: RequestStatusEntity.Code,
) {
    /**
     * Prints the prefix Arguments rather than the class name and lists all five fields in
     * declaration order.
     */
    override fun toString(): String =
        "Arguments(appNumber=" + appNumber + ", dealNumber=" + dealNumber + ", approvedTerm=" + approvedTerm +
            ", dealMilaRel=" + dealMilaRel + ", statusCode=" + statusCode + ")"
}
