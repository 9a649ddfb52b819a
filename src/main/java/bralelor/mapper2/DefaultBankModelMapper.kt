package bralelor.mapper2

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.bralelor.domain.entity.DefaultBankEntity
import ru.telvoro.bralelor.presentation.mapper.defaultbank.BankLogoEntityToModelMapper
import ru.telvoro.bralelor.presentation.model.BankLogoModel
import ru.telvoro.bralelor.presentation.model.DefaultBankModel
import ru.telvoro.bralelor.presentation.model.SwitchModel

/** Data mapper for [DefaultBankModel] */
class DefaultBankModelMapper(
    private val bankLogoMapper: BankLogoEntityToModelMapper
) : CoreMapper<DefaultBankEntity, DefaultBankModel> {

    /**
     * Every mapped bank gets its switch turned on, because SwitchModel(true) is hard-coded here.
     * The logo mapping is delegated; a null logo gives the model's empty logo.
     */
    override fun map(from: DefaultBankEntity) = DefaultBankModel(
        bankId = from.bankId,
        name = from.name,
        logo = from.logo?.let(bankLogoMapper::map) ?: BankLogoModel.empty(),
        switchModel = SwitchModel(true)
    )

}
