/*
 * Maps a Retrofit account response into a GalveLixInitialDataEntity by branching on the HTTP
 * status code. On success, the source account is checked and turned into display strings: a
 * localized name with a masked number, and a Russian-locale refresh label. The 500 branch reads
 * the error body back through the injected Json instance. The ResourceManager supplies every
 * user-facing string, so the output depends on its resources.
 */
package app.mapper2

import app.bravitro.BraviTroStrings
import kotlinx.serialization.json.Json
import retrofit2.Response
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galvelix.data.network.dto.BraviTroAccountsDto
import ru.telvoro.galvelix.domain.entity.Code
import ru.telvoro.galvelix.domain.entity.GalveLixInitialDataEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Маппер ответа получения счетов в доменную модель [GalveLixInitialDataEntity].
 */
class BraviTroAccountMapper(
    private val serializator: Json,
    private val resourceManager: ResourceManager
) : CoreMapper<Any, Any> {

    /**
     * Expects a Retrofit Response of BraviTroAccountsDto; any other type throws
     * ClassCastException. A 200 gives Success, a 500 gives an Error read from the error body, and
     * any other code gives an empty Error.
     */
    override fun map(data: Any): Any {
        val responseDto = data as Response<BraviTroAccountsDto>
        return when (responseDto.code()) {
            200 -> {
                // requireNotNull throws IllegalArgumentException when a 200 response has no body.
                val body = requireNotNull(responseDto.body())
                // Each requireNotNull below throws IllegalArgumentException when its field is
                // missing; only dstAccounts is passed on as is. Arguments are evaluated in the
                // written order, so srcAccount and its number are non-null by the time accountName
                // is built.
                GalveLixInitialDataEntity.Success(
                    id = requireNotNull(body.srcAccount?.id),
                    number = requireNotNull(body.srcAccount?.number),
                    balance = requireNotNull(body.srcAccount?.balance),
                    accountName = requireNotNull(body.srcAccount).let { accountFrom ->
                        StringBuilder().apply {
                            append(resourceManager.getString(BraviTroStrings.digital_ruble_selling_src_account_description))
                            // Masks the account number to its last four characters, e.g.
                            // "40817810000001234" gives " *1234"; a number shorter than four
                            // characters is appended whole.
                            accountFrom.number?.let { append(" *${it.takeLast(4)}") }
                        }.toString()
                    },
                    lastRefreshDate = body.srcAccount?.retrievedAt
                        ?.let { retrievedAt ->
                            val now = LocalDateTime.now()
                            // The Russian locale makes MMMM produce Russian month names in the
                            // full-date label.
                            val locale = Locale("ru", "RU")
                            // The localized "at" word is embedded as a quoted literal so the
                            // formatter prints it verbatim, e.g. "5 <at> 14:07" with the month
                            // name between.
                            val dateFormatter = DateTimeFormatter.ofPattern(
                                "d MMMM '${resourceManager.getString(BraviTroStrings.digital_ruble_selling_at)}' HH:mm",
                                locale,
                            )
                            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale)
                            // Сегодня и вчера показываются словами, остальные даты — полностью
                            when {
                                // Only calendar dates are compared, against the device's current
                                // local date-time, so the time of day does not affect the choice.
                                retrievedAt.toLocalDate().isEqual(now.toLocalDate()) ->
                                    resourceManager.getFormattedString(
                                        BraviTroStrings.digital_ruble_selling_src_today_at,
                                        retrievedAt.format(timeFormatter),
                                    )
                                // If today is the 10th, a value from the 9th matches here;
                                // anything older falls to the full-date format.
                                retrievedAt.toLocalDate().isEqual(now.minusDays(1).toLocalDate()) ->
                                    resourceManager.getFormattedString(
                                        BraviTroStrings.digital_ruble_selling_src_yesterday_at,
                                        retrievedAt.format(timeFormatter),
                                    )
                                else -> retrievedAt.format(dateFormatter)
                            }
                        } ?: "",
                    dstAccounts = body.dstAccounts,
                    platformIds = requireNotNull(body.platformIds),
                )
            }
            500 -> {
                // A 500 with no readable error body throws IllegalArgumentException here.
                val responseBody = requireNotNull(responseDto.errorBody()?.string())
                // The error body is decoded with the same DTO serializer as a success body;
                // malformed JSON makes decodeFromString throw.
                val errorDto = serializator.decodeFromString(BraviTroAccountsDto.serializer(), responseBody)
                // An absent code, or one that is not a Code constant name (valueOf throws,
                // runCatching swallows it), becomes DR_OPERATION_UNKNOWN, e.g. "XYZ" gives
                // DR_OPERATION_UNKNOWN.
                GalveLixInitialDataEntity.Error(
                    code = errorDto.code?.let { runCatching { Code.valueOf(it) }.getOrNull() }
                        ?: Code.DR_OPERATION_UNKNOWN,
                    title = errorDto.title,
                    details = errorDto.details,
                )
            }
            else -> GalveLixInitialDataEntity.Error()
        }
    }
}
