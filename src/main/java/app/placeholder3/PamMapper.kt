/*
 * Classifies a Retrofit response carrying PamsDto as one of the Pam outcomes: business error,
 * transfer limit exceeded, mapped entities, too many attempts or generic client/server error.
 * Successful responses are checked in order: first for no pams, then for every pam capped at zero,
 * and otherwise the pams are mapped in full. Failed responses are split by HTTP status. A 417
 * error body is decoded with the injected Json and goes through the same business-error helper as
 * an empty successful body.
 */
package app.placeholder3

import kotlinx.serialization.json.Json
import numbers.isZero
import valnodex.R

import retrofit2.Response

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valnodexV2.data.mapper.PamDtoToPamMapper
import ru.telvoro.valnodexV2.data.network.dto.PamsDto
import ru.telvoro.valnodexV2.domain.entity.Pam

class PamMapper(
    private val json: Json,
    private val resourceManager: ResourceManager
) : PamDtoToPamMapper {

    override fun map(from: Response<PamsDto>): Pam {

        // The message is taken from the first error marked primary whose message list is
        // non-empty, with its lines joined by newlines; otherwise a localized fallback string is
        // used. The snackbar flag is false as soon as any error has code 500, and true when errors
        // is null or empty.
        fun PamsDto.toBusinessError() = Pam.BusinessError(
            errorMessage = errors
                ?.firstOrNull { errorDto ->
                    errorDto.primary && errorDto.message.isNotEmpty()
                }
                ?.message
                ?.joinToString("\n")
                ?: resourceManager.getString(R.string.valnodex_v2_no_recipient_in_specific_bank_with_phone),
            isNeedToShowInSnackbar = !errors.orEmpty().any { errorDto ->
                errorDto.code == 500
            }
        )

        // Lazy, so the body is only required on successful branches; for failed responses the
        // isSuccessful checks short-circuit before body is read. A successful response without a
        // body makes requireNotNull throw.
        val body by lazy { requireNotNull(from.body()) }
        return if (from.isSuccessful && body.pams.isEmpty()) {
            body.toBusinessError()
        } else if (from.isSuccessful && body.pams.all { it.limits.maxAmount.isZero && !it.limits.selfMaxLimit }) {
            // Reached only with a non-empty pams list; every pam must have a zero maxAmount and
            // selfMaxLimit false, so a single pam with a positive max or a self limit falls
            // through to mapping.
            Pam.TransferLimitExceeded
        } else if (from.isSuccessful) {
            // Pams keep their order. In the errors list, every error must carry a channel or
            // requireNotNull throws, and a null errors list maps to an empty one.
            Pam.PamEntities(
                pams = body.pams.map { pamDto ->

                    val pamEntityCurrencyEntity = pamDto.limits.currency?.run {
                        // A missing currency falls back to CurrencyEntity.DEFAULT_VALUE.
                        Pam.PamEntity.LimitEntity.CurrencyEntity(
                            symbol = symbol,
                            code = code
                        )
                    } ?: Pam.PamEntity.LimitEntity.CurrencyEntity.DEFAULT_VALUE

                    Pam.PamEntity(
                        channel = Pam.PamEntity.ChannelEntity(
                            priority = pamDto.priority,
                            id = Pam.PamEntity.ChannelEntity.ChannelId(id = pamDto.channel.id),
                            name = pamDto.channel.name
                        ),
                        recipient = pamDto.recipient,
                        limits = Pam.PamEntity.LimitEntity(
                            minAmount = pamDto.limits.minAmount,
                            maxAmount = pamDto.limits.maxAmount,
                            currency = pamEntityCurrencyEntity,
                            selfMaxLimit = pamDto.limits.selfMaxLimit,
                            selfLimitId = pamDto.limits.selfLimitId,
                            selfLimitPeriodType = pamDto.limits.selfLimitPeriodType
                        )
                    )
                },
                errors = body.errors?.map { errorPamBankEntity ->
                    Pam.PamErrorEntity(
                        primary = errorPamBankEntity.primary,
                        channelEntity = Pam.PamErrorEntity.ChannelError(
                            id = Pam.PamErrorEntity.ChannelId(id = requireNotNull(errorPamBankEntity.channel).id),
                            name = errorPamBankEntity.channel.name,
                        ),
                        message = Pam.PamErrorEntity.ErrorMessage(
                            errorMessage = errorPamBankEntity.message.joinToString("\n")
                        ),
                        code = errorPamBankEntity.code
                    )
                } ?: emptyList()
            )
        } else when (from.code()) {
            // requireNotNull throws if the 417 response has no error body, and Json decoding
            // failures propagate to the caller.
            417 -> json.decodeFromString(
                deserializer = PamsDto.serializer(),
                string = requireNotNull(from.errorBody()).string()
            ).toBusinessError()

            // Any status other than 417 and 403 becomes ClientServerError.
            403 -> Pam.TooManyAttemptsError
            else -> Pam.ClientServerError
        }
    }
}
