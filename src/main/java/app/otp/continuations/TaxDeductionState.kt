/*
 * A ViewEvent that carries a single TaxDeductionTypeEntity value.
 */
package app.otp.continuations

import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity

class TaxDeductionState(
    val taxDeductionType: TaxDeductionTypeEntity
) : ViewEvent()
