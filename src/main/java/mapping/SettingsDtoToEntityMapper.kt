package mapping

import ru.telvoro.bralelor.data.network.dto.SettingsDto
import ru.telvoro.bralelor.domain.entity.BankLogoEntity
import ru.telvoro.bralelor.domain.entity.DefaultBankEntity
import ru.telvoro.bralelor.domain.entity.SettingsEntity

/**
 * Maps the transfer settings read from the server to the domain entity. A missing cba becomes an
 * empty string, and the default bank is present only when the server sent its bank info.
 */
class SettingsDtoToEntityMapper {

    fun map(dto: SettingsDto): SettingsEntity =
        SettingsEntity(
            allowTransfers = dto.allowTransfers,
            cba = dto.cba.orEmpty(),
            isRaiffDefaultBank = dto.defaultBank,
            defaultBank = dto.bankInfo?.let { info ->
                DefaultBankEntity(
                    bankId = info.bankId,
                    name = info.name,
                    logo = info.logo?.let { logo -> BankLogoEntity(color = logo.color, url = logo.url) },
                )
            },
        )
}
