/*
 * Converts a bank search DTO into BankEntity.BankFromSearch, wrapping the raw id in BankId and
 * delegating logo conversion to the injected logo mapper.
 */
package app.placeholder3

import ru.telvoro.valnodexV2.data.mapper.BankInfoLogoToBankLogoMapper
import ru.telvoro.valnodexV2.data.mapper.BankToBankFromSearchMapper
import ru.telvoro.valnodexV2.data.network.dto.BanksDto
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.Channel

/**
 * Holds no state besides the logo mapper, so one instance can map any number of search results.
 */
class BankFromSearchMapper(
    private val bankLogoMapper: BankInfoLogoToBankLogoMapper
) : BankToBankFromSearchMapper {

    /**
     * Channels keep their incoming order, each resolved through Channel.get. The DTO's defaultSbp
     * becomes defaultRecipientBank.
     */
    override fun map(from: BanksDto): BankEntity.BankFromSearch = from.run {
        // Name and priority are copied as they arrive, with no validation or defaulting here.
        BankEntity.BankFromSearch(
            id = BankId(bankId),
            name = name,
            bankLogo = bankLogoMapper.map(logo),
            priority = priority,
            defaultRecipientBank = defaultSbp,
            channels = channels.map { Channel.get(it.id) },
        )
    }
}
