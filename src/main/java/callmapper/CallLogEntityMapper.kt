/*
 * Converts one stored call record into the call log request body, copying the call's own fields
 * and adding the device model, device id and app version, which are read from the injected device
 * configs on every map call.
 */
package callmapper

import java.time.Duration
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.phonecallsdetector.DeviceConfigsActions
import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity
import ru.telvoro.phonecallsdetector.data.mapper.CallLogDtoMapper
import ru.telvoro.phonecallsdetector.data.network.dto.CallLogRequestDto
import textutils.normalizeOrNull

class CallLogEntityMapper(
    private val deviceConfigsActions: DeviceConfigsActions,
) : CallLogDtoMapper {

    override fun map(from: CallDbEntity): CallLogRequestDto = with(from) {
        CallLogRequestDto(
            callId = id,
            callInfo = CallLogRequestDto.CallInfoDto(
                phoneNumber = phoneNumber.digits(),
                isRaiff = isSpam,
                isSpammer = isFraud,
                name = label.normalizeOrNull(),
                categories = categories
                    .normalizeOrNull()
                    ?.split(", "),
            ),
            isContact = fromContactsList,
            identifiedOnline = identifiedOnline,
            answer = hasAnswered,
            callDuration = Duration.ofSeconds(duration),
            callDate = date,
            phoneUpdatedAt = dbUpdatedAt.normalizeOrNull(),
            deviceModel = deviceConfigsActions.getDeviceModel(),
            deviceId = deviceConfigsActions.getDeviceId(),
            appVersion = deviceConfigsActions.getAppVersion(),
        )
    }
}
