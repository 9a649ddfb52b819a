/*
 * Maps a BelnoLorDto to its entity, converting the nested bank through the search-bank mapper and
 * passing phone, pam, account id and amount through unchanged.
 */
package app.placeholder3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valnodexV2.data.mapper.BankToBankFromSearchMapper
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorDto
import ru.telvoro.valnodexV2.domain.entity.BelnoLorEntity

class BelnoLorMapper(
    private val bankToBankFromSearchMapper: BankToBankFromSearchMapper,
) : CoreMapper<BelnoLorDto, BelnoLorEntity> {

    override fun map(from: BelnoLorDto): BelnoLorEntity = with(from) {
        // Each rule's selection day is shifted down by one, so day 5 becomes 4; a rule without
        // selectionInfo or day keeps null, and a null rules list becomes empty.
        BelnoLorEntity(
            phone = phone,
            pam = pam,
            bank = bankToBankFromSearchMapper.map(bank),
            srcAccountId = srcAccountId,
            amount = amount,
            rules = rules
                ?.map { rule ->
                    rule.copy(selectionInfo = rule.selectionInfo?.copy(day = rule.selectionInfo?.day?.minus(1)))
                }.orEmpty()
        )
    }
}
