package app.vellelin

import java.math.BigDecimal
import ru.telvoro.tellarex.data.network.dto.VelleLinInfoInsuredDto

/**
 * Extends PropositionState2, so it can reach the default branch of VelleLinCallback.
 */
class InsuredCalculationResult constructor(
    val requestedAmount: BigDecimal,
    val infoDto: VelleLinInfoInsuredDto,
    val insured: Boolean
) : PropositionState2()
