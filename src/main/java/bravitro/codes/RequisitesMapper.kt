/*
 * Converts the requisites DTO into a domain entity, either a success with fields ready for display
 * or an error. toEntity checks the code first and hands E_42, E_500 and E_400 to toError; every
 * other code is formatted for display. Wallet status becomes text by indexing a resource string
 * array with the enum ordinal, so the array order has to follow the enum order.
 */
package bravitro.codes

import app.evbevex.BraviTroRequisitesStringIds
import app.evbevex.BraviTroWalletIds
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroRequisitesMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroRequisitesDto
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity

public class RequisitesMapper(
    json: Json,
    private val resourceManager: ResourceManager
) : BraviTroRequisitesMapper {

    override fun toEntity(result: BraviTroRequisitesDto): BraviTroRequisitesEntity {
        // Error codes map to an error entity; any other code, or none, is a success
        return if (result.code != Code.E_42 && result.code != Code.E_500 && result.code != Code.E_400) {
            // On this path walletStatus and contractDate must be non-null or requireNotNull
            // throws, and an ordinal past the end of the array also throws. The contract date is
            // read as yyyy-MM-dd and rewritten as day, full Russian month name and year, followed
            // by a space and the resource word for year.
            BraviTroRequisitesEntity.Success(
                cbAccountNumber = result.cbAccountNumber,
                walletStatus = resourceManager.getStringArray(BraviTroWalletIds.digital_ruble_requisites_wallet_items)[
                    requireNotNull(result.walletStatus).ordinal
                ],
                contractNumber = result.contractNumber,
                contractDate = LocalDate.parse(
                    requireNotNull(result.contractDate),
                    DateTimeFormatter.ofPattern(
                        "yyyy-MM-dd"
                    )
                ).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("ru", "RU"))) +
                    " " +
                    resourceManager.getString(
                        BraviTroRequisitesStringIds.digital_ruble_requisites_year
                    ),
                cbAccountOwner = result.cbAccountOwner,
                email = result.email,
                phone = result.phone,
                address = result.address,
                passport = result.passport?.let {
                    // Only the passport issue date is rewritten, from yyyy-MM-dd to dd.MM.yyyy,
                    // and the other fields are copied as they are. A null passport stays null.
                    it.copy(
                        issueDate = LocalDate.parse(it.issueDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    )
                }
            )
        } else {
            toError(result)
        }
    }

    /**
     * requireNotNull holds here because toEntity calls this only for one of three specific codes.
     */
    private fun toError(dto: BraviTroRequisitesDto): BraviTroRequisitesEntity =
        BraviTroRequisitesEntity.Error(
            requireNotNull(dto.code),
            dto.title,
            dto.details
        )
}
