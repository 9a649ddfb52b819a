/*
 * Turns an optional logo DTO into a BankLogo; a null DTO yields BankLogo.empty(), and a url such
 * as "/a.png" becomes baseUrl.url + "/import/a.png".
 */
package app.placeholder3

import app.emoji.BaseUrl

import ru.telvoro.valnodexV2.data.mapper.BankInfoLogoToBankLogoMapper
import ru.telvoro.valnodexV2.data.network.dto.BankInfoLogoDto
import ru.telvoro.valnodexV2.domain.entity.BankLogo

class BankLogoMapper(
    private val baseUrl: BaseUrl,
) : BankInfoLogoToBankLogoMapper {

    override fun map(from: BankInfoLogoDto?): BankLogo = from?.run {
        // A null url stays null, while the background color is still kept.
        BankLogo(
            url = url?.run { baseUrl.url + "/import" + this },
            backgroundColor = color
        )
    } ?: BankLogo.empty()
}
