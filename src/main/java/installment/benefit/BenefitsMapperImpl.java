/*
 * Final class implementing BenefitsMapper that declares no members of its own.
 */
package installment.benefit;

import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.benefit.BenefitsMapper;

public final class BenefitsMapperImpl implements BenefitsMapper {
}
