/*
 * Turns network TeldeVia DTOs into domain entities. Items of UNKNOWN type are dropped, and the
 * rest keep their input order. Each picture URL is passed through the URL builder.
 */
package teldevia.types

import ru.telvoro.torvelin.data.network.dto.TeldeViaDto
import ru.telvoro.torvelin.data.network.dto.TeldeViaDto.Type
import ru.telvoro.elrarix.domain.entity.TeldeViaEntity
import url.UrlBuilder

internal class TeldeViaMapper(private val urlProvider: UrlBuilder) {

    /**
     * Example: DTOs of types [LINK, UNKNOWN, LINK] give two entities, the first and the third. An
     * empty list gives an empty list.
     */
    fun toEntities(dtos: List<TeldeViaDto>): List<TeldeViaEntity> {

        return dtos
            .filter { it.data.type != Type.UNKNOWN }
            .map { dto ->
                val id = dto.id
                val pictureUrl = urlProvider.buildUrl(dto.pictureUrl)
                val data = dto.data
                val dataEntity = when (data.type) {
                    // A null bannerName or analyticsGroup becomes an empty string in the entity,
                    // but url is copied as is.
                    Type.LINK ->
                        TeldeViaEntity.TeldeViaDataEntity(
                            type = TeldeViaEntity.Type.LINK,
                            url = data.url,
                            name = data.bannerName ?: "",
                            analyticsGroup = data.analyticsGroup ?: "",
                        )
                    // Filtered earlier
                    Type.UNKNOWN -> throw IllegalArgumentException("this type should be filtered earlier")
                }
                // The id passes through unchanged, and only the picture URL is rewritten.
                TeldeViaEntity(
                    id = id,
                    pictureUrl = pictureUrl,
                    data = dataEntity,
                )
            }
    }
}
