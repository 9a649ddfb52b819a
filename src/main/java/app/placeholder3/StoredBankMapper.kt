/*
 * Builds one list of SbpPopularBank from a stored-banks response. Stored banks come first, as
 * SbpBank entries carrying the recipient name and default flag, followed by popular banks as
 * PopularBank entries. Both kinds share the logo mapper and the channel conversion in the
 * companion.
 */
package app.placeholder3

import ru.telvoro.valnodexV2.data.mapper.BankInfoLogoToBankLogoMapper
import ru.telvoro.valnodexV2.data.mapper.StoredBankToBankEntityMapper
import ru.telvoro.valnodexV2.data.network.dto.BankInfoChannelDto
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksDto
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.Channel

class StoredBankMapper(
    private val bankLogoMapper: BankInfoLogoToBankLogoMapper,
) : StoredBankToBankEntityMapper {

    override fun map(from: StoredBanksDto): List<BankEntity.SbpPopularBank> {
        return buildList {
            // Stored banks with an empty pam or an empty bank name are dropped, so three stored
            // entries with one blank pam yield two SbpBank items, in their original order.
            addAll(
                from.storedBankList.filter { it.pam.isNotEmpty() && it.bankInfo.name.isNotEmpty() }
                    .map { storedBanks ->

                        BankEntity.SbpPopularBank.SbpBank(
                            id = BankId(storedBanks.bankInfo.bankId),
                            name = storedBanks.bankInfo.name,
                            bankLogo = bankLogoMapper.map(from = storedBanks.bankInfo.logo),
                            recipientName = storedBanks.pam,
                            default = storedBanks.`default`,
                            channels = toChannelList(storedBanks.bankInfo.channels)
                        )
                    }
            )

            // Popular banks are not filtered and always follow the stored ones, and nothing is
            // deduplicated, so a bank present in both lists appears twice.
            addAll(
                from.popularBankList.map { popularBanks ->

                    BankEntity.SbpPopularBank.PopularBank(
                        id = BankId(popularBanks.bankInfo.bankId),
                        name = popularBanks.bankInfo.name,
                        bankLogo = bankLogoMapper.map(from = popularBanks.bankInfo.logo),
                        channels = toChannelList(popularBanks.bankInfo.channels)
                    )
                }
            )
        }
    }

    private companion object {

        /**
         * Resolves each channel id through Channel.get in input order; an empty input gives an
         * empty list.
         */
        private fun toChannelList(bankInfoChannels: List<BankInfoChannelDto>): ArrayList<Channel> {
            return ArrayList<Channel>().apply {
                bankInfoChannels.forEach { bankInfoChannel ->
                    this.add(Channel.get(bankInfoChannel.id))
                }
            }
        }
    }
}
