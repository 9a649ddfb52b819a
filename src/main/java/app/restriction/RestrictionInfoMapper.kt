/*
 * Maps a nullable restriction DTO to its domain model, taking title, description and button text
 * from broker messages keyed "trade.restriction.<messageKey>.<field>". Test restrictions also get
 * a status and an optional action, unknown ones get only title and description, and a null DTO
 * yields null.
 */
package app.restriction

import elrarix.ids.StringIds
import ru.telvoro.elrarix.data.network.dto.RestrictionInfoDto
import ru.telvoro.elrarix.data.network.dto.RestrictionType
import ru.telvoro.elrarix.domain.entity.RestrictionAction
import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class RestrictionInfoMapper(private val resourceManager: ResourceManager) {
    fun toDomain(
        restrictionInfoDto: RestrictionInfoDto?,
        messages: Map<String, BrokerMessage>,
    ): RestrictionInfo? {
        return when (restrictionInfoDto) {
            is RestrictionInfoDto.TestRestrictionDto -> {
                val key = restrictionInfoDto.messageKey
                // A missing key leaves title or description null, and they are passed on
                // unchanged.
                val title = messages["trade.restriction.${key}.title"]
                val description = messages["trade.restriction.${key}.description"]
                val status = restrictionInfoDto.status
                // An action needs both a link and a caption. The caption is the button message
                // template, or else a resource string for TEST type only, so other types lacking
                // the button message get no action.
                val action = restrictionInfoDto.link?.let { link ->
                    val text = messages["trade.restriction.${key}.button"]?.template
                        ?: if (restrictionInfoDto.type == RestrictionType.TEST) {
                            resourceManager.getString(StringIds.elrarix_restriction_test_button)
                        } else {
                            null
                        }
                    // No action without a button caption
                    text?.let { template ->
                        RestrictionAction(
                            text = template,
                            link = link
                        )
                    }
                }

                return RestrictionInfo.TestRestriction(
                    restrictionType = restrictionInfoDto.type,
                    description = description,
                    status = status,
                    title = title,
                    action = action
                )
            }

            is RestrictionInfoDto.UnknownRestrictionDto -> {
                val key = restrictionInfoDto.messageKey
                val title = messages["trade.restriction.${key}.title"]
                val description = messages["trade.restriction.${key}.description"]

                return RestrictionInfo.UnknownRestriction(
                    restrictionType = restrictionInfoDto.type,
                    description = description,
                    title = title,
                )
            }

            // A null DTO means no restriction, so the result is null.
            null -> {
                null
            }
        }
    }
}
