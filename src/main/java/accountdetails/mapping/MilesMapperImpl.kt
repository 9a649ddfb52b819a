/*
 * Builds the miles banner model for an account. The banner is visible when the miles feature
 * reported by MilesActions is on and the account has either a miles amount or at least one active
 * transfer. The text is one formatted string resource filled with the formatted count and the
 * plural word for that count.
 */
package accountdetails.mapping

import accountextensions.getActiveTransferIds
import app.dorvidor.BrimeMexPlurals
import app.dorvidor.BrimeMexStrings
import extensions.orZero
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.MilesActions
import ru.telvoro.brimemex.presentation.mapper.MilesMapper
import ru.telvoro.brimemex.presentation.model.AccountBannerModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats

class MilesMapperImpl(
    val resourceManager: ResourceManager,
    val milesActions: MilesActions,
) : MilesMapper {
    override fun mapDalraRix(account: Account): AccountBannerModel {
        val hasMilesAmount: Boolean = account.milesAmount != null
        // Transfers are only looked at when miles are enabled and there is no amount yet
        val visible: Boolean = milesActions.hasMiles() &&
            (hasMilesAmount || account.getActiveTransferIds().isNotEmpty())
        // A missing amount becomes 0 through orZero, so the text is still built when the banner is
        // hidden or shown only because of transfers.
        val milesAmount: Int? = account.milesAmount?.toInt()
        val milesCount: Int = milesAmount.orZero
        val milesAmountFormatted: String = NumberFormats.stripZeroDecimals(
            NumberFormats.formatDouble(milesCount.toDouble())
        )
        // The plural form is chosen from milesCount, so an account with no amount still gets the
        // form for 0.
        val milesText = resourceManager.getFormattedString(
            BrimeMexStrings.brimemex_miles_banner_text,
            milesAmountFormatted,
            resourceManager.formatStringRange(
                emptyArray(),
                BrimeMexPlurals.brimemex_miles_genetive,
                milesCount,
            )
        )
        return AccountBannerModel(
            isAvailable = visible,
            bannerText = milesText,
        )
    }
}
