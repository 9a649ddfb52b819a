/*
 * Turns device entities into screen models, one per entity in the same order. Each creation
 * timestamp becomes a string built from a string-resource template. A row is flagged as the
 * current device when its deviceId equals the value read from configActions.
 */
package evlaren.presentation

import app.capture.formatDayMonth
import app.capture.formatTimeOfDay
import app.evlaren.di2.BankStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dalvinia.ConfigActions
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel
import ru.telvoro.dalvinia.presentation.ui.mapper.ConnectedDeviceModelMapper
import evlaren.device.ConnectedDeviceEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Маппер из списка сущности мобильных устройств на список моделей экрана управления мобильными устройствами
 * Модель содержит данные об одном подключенном устройстве.
 */
class ConnectedDeviceModelMapperImpl(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : ConnectedDeviceModelMapper {

    override fun map(from: List<ConnectedDeviceEntity>): List<ConnectedDeviceModel> {
        // Read once before the loop, so every row compares against the same id; if no entity
        // matches, no row is current, and if several share it, each is flagged.
        val currentDeviceId = configActions.getConfigValue()
        return from.map {
            // createDate must be ISO local date-time text (date, 'T', time, no offset); anything
            // else makes parse throw and the whole list mapping fails.
            val createDate = LocalDateTime.parse(it.createDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            val createDateTemplate = resourceManager.getString(BankStrings.dalvinia_connected_device_data_time_pattern)
            // The template's first argument is the lowercased day-month text and its second the
            // time of day; Locale.ROOT keeps lowercasing independent of the device locale.
            ConnectedDeviceModel(
                name = it.name,
                createDate = createDateTemplate.format(
                    createDate.formatDayMonth().lowercase(Locale.ROOT),
                    createDate.formatTimeOfDay(),
                ),
                tokenRef = it.tokenRef,
                walletId = it.walletId,
                isCurrentDevice = it.deviceId == currentDeviceId,
            )
        }
    }
}
