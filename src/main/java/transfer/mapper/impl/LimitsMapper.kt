/*
 * Turns a limits entity into a UI model, checked in order: an empty entity gives Empty, an entity
 * with an error gives Error with a localized message plus the min and max, and any other entity
 * gives Limits with the same bounds.
 */
package transfer.mapper.impl

import c2c.Strings
import ru.telvoro.c2cv2.domain.entity.LimitsEntity
import ru.telvoro.c2cv2.presentation.model.transfer.LimitsModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class LimitsMapper(private val resourceManager: ResourceManager) : CoreMapper<LimitsEntity, LimitsModel> {

    override fun map(from: LimitsEntity): LimitsModel {
        val limits = from
        if (limits.isEmpty()) return LimitsModel.Empty

        return if (limits.hasError()) {
            // Error kinds other than these two get an empty message, but the bounds are still
            // passed on.
            val msg = when (limits.error) {
                LimitsEntity.LimitsError.OperationLimitsError -> resourceManager.getString(Strings.c2c_v2_operation_limits_error)
                LimitsEntity.LimitsError.MireLixError -> resourceManager.getString(Strings.c2c_v2_card_limits_error)
                else -> ""
            }

            LimitsModel.Error(msg, limits.min, limits.max)
        } else {
            LimitsModel.Limits(
                min = limits.min,
                max = limits.max
            )
        }

    }
}
