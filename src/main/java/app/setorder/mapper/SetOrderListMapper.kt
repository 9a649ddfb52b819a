/*
 * Converts a received notification list of deferred transfers into the domain list of set orders,
 * one SetOrderEntity per entry and in the same order. Each entry's recipient ids, amount, purpose
 * and name are copied across, its schedule is rebuilt from the periodicity settings, and two flags
 * come from exact string matches.
 */
package app.setorder.mapper

import java.time.ZoneId
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETListEntity
import ru.telvoro.daldevan.domain.entity.SetListEntity
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.domain.mapper.SetListEntityMapper

class SetOrderListMapper : SetListEntityMapper {
    override fun map(from: SETListEntity): SetListEntity {
        return SetListEntity(
            list = (from as SETListEntity).setListNotification.list.map {
                // The one-time date is moved to the device's default zone before the zone is
                // dropped, so the local time shows the same instant, e.g. 10:00 at UTC+0 becomes
                // 13:00 on a UTC+3 device. A null date stays null, and the monthly fields are null
                // when there is no periodical setting.
                val periodicity = it.data.deferredTransfer.periodicitySettings
                // Receiver type is always ACCOUNT_IDENTIFIER. isActive is true only for the exact
                // status "ACTV", and isInternal only when the intermediary equals the fixed
                // identifier string.
                SetOrderEntity(
                    id = it.id,
                    receiverType = RecipientTypeEntity.ACCOUNT_IDENTIFIER,
                    receiverClientId = it.data.deferredTransfer.recipient.id.clientId.privateId,
                    receiverWalletId = it.data.deferredTransfer.recipient.wallet.id,
                    amount = it.data.deferredTransfer.transferAmount.amount,
                    message = it.data.deferredTransfer.purpose,
                    name = it.data.deferredTransfer.name,
                    orderScheduleEntity = SetOrderScheduleEntity(
                        oneTimeDate = periodicity.oneTimeDate?.withZoneSameInstant(
                            ZoneId.systemDefault()
                        )
                            ?.toLocalDateTime(),
                        dayOfMonth = periodicity.periodical?.dayOfMonth,
                        endOfMonth = periodicity.periodical?.endOfMonth,
                    ),
                    isActive = it.status == "ACTV",
                    isInternal = it.data.deferredTransfer.intermediary ==
                            "g.ru.cbrdc.prt.fi.79a6e154-f5d8-424a-aa8a-8023114fdda7",
                )
            }
        )
    }
}
