/*
 * Maps a TortaniaTransactionsDto to an entity list, one entry per DTO in the same order. Dates are
 * parsed with the pattern yyyy-MM-dd'T'HH:mm XXX. Subtypes fall back to UNKNOWN and icons to null
 * when they have no match. The OTP flag is true only when a techDetails entry keyed OTP_SIGN_FLOW
 * has the value "true".
 */
package app.templates.mapping

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.valvorio.data.mapper.TortaniaTransactionsDtoToEntityMapper
import ru.telvoro.valvorio.data.network.dto.TortaniaTransactionDto
import ru.telvoro.valvorio.data.network.dto.TortaniaTransactionsDto
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionEntity
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsEntity

class TortaniaTransactionsMapper : TortaniaTransactionsDtoToEntityMapper {
    override fun map(from: TortaniaTransactionsDto): TortaniaTransactionsEntity {
        // The formatter is built per item with the default locale, and a date that does not fit
        // the pattern throws DateTimeParseException, failing the whole map.
        return TortaniaTransactionsEntity(
            from.list.map { dto ->
                TortaniaTransactionEntity(
                    title = dto.title,
                    date = ZonedDateTime.parse(
                        dto.date,
                        DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd'T'HH:mm XXX",
                            Locale.getDefault()
                        )
                    ).run {
                        // Only dates with a time of day are shifted to the device time zone
                        if (hour + minute + second != 0) {
                            // The pattern has no seconds, so only a time of exactly 00:00 keeps
                            // its parsed offset; any other time becomes the same instant in the
                            // system default zone.
                            withZoneSameInstant(ZoneId.systemDefault())
                        } else {
                            this
                        }
                    },
                    operationSubtype = TransactionOperationSubtype.entries.find {
                        // Matching is by exact enum name, so a null, misspelled or differently
                        // cased name yields UNKNOWN.
                        it.name == dto.operationSubtype
                    } ?: TransactionOperationSubtype.UNKNOWN,
                    activeOperation = dto.activeOperation?.let {
                        // A null activeOperation stays null; otherwise id, uuid and typeId are
                        // copied.
                        TortaniaTransactionEntity.ActiveOperationEntity(
                            id = it.id,
                            uuid = it.uuid,
                            typeId = it.typeId,
                        )
                    },
                    amount = dto.operationAmount.amount,
                    icon = dto.logo?.takeIf { logo ->
                        logo.type != TortaniaTransactionDto.Logo.Type.UNKNOWN
                    }?.let {
                        // UNKNOWN logos are already dropped here, and valueOf throws
                        // IllegalArgumentException if any other type name has no HistoryIconType
                        // entry.
                        TransactionHistoryItemModel.Icon(
                            type = HistoryIconType.valueOf(it.type.name),
                            value = it.value,
                        )
                    },
                    isOtpSignFlow = dto.techDetails?.find { attr ->
                        attr.key == "OTP_SIGN_FLOW"
                    }?.value == "true"
                )
            },
        )
    }
}
