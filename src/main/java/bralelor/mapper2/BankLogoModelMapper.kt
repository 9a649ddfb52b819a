/*
 * Maps a bank logo entity to its display model, joining the base URL, an /import segment and the
 * entity's path.
 */
package bralelor.mapper2

import ru.telvoro.bralelor.domain.entity.BankLogoEntity
import ru.telvoro.bralelor.presentation.mapper.defaultbank.BankLogoEntityToModelMapper
import ru.telvoro.bralelor.presentation.model.BankLogoModel

/** Data mapper for [BankLogoModel] */
class BankLogoModelMapper(private val baseUrl: String) : BankLogoEntityToModelMapper {

    override fun map(from: BankLogoEntity?): BankLogoModel {
        if (from == null) return BankLogoModel.empty()

        // For baseUrl "base" and url "/a.png" this gives "base/import/a.png"; a null url stays
        // null.
        val url = from.url?.let { "$baseUrl/import$it" }

        return BankLogoModel(
            backgroundColor = from.color,
            url = url
        ) ?: BankLogoModel.empty()
    }

}
