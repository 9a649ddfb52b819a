/*
 * Turns an RmException into an error screen state by delegating to an ErrorStateGenerator. A
 * ServerException with status 417 has its body decoded as JSON into an InstallmentErrorEntity, and
 * the entity's type then picks the generator method. The two domain exception types each map to a
 * fixed state, and any other exception maps to the unknown state.
 */
package app.valvorix.mapper

import kotlinx.serialization.json.Json
import ru.telvoro.ccinstallmentv2.domain.entity.InstallmentErrorEntity
import ru.telvoro.ccinstallmentv2.domain.entity.InstallmentErrorEntity.ErrorMessageType
import ru.telvoro.ccinstallmentv2.domain.exception.OptionsServerException
import ru.telvoro.ccinstallmentv2.domain.exception.SourceAccountServerException
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception.ErrorStateGenerator
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception.InstallmentExceptionMapper
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException

public class InstallmentExceptionMapperImpl(
    private val errorStateGenerator: ErrorStateGenerator,
    private val kotlinXSerialization: Json,
) : InstallmentExceptionMapper {
    
    /**
     * The branches are checked from top to bottom and the first match wins, so the 417 check runs
     * before the type checks below.
     */
    public override fun toErrorState(exception: RmException): ValvoRixState.Error {
        return when {
            // HTTP 417 carries a typed error description in the response body
            exception is ServerException && exception.statusCode == 417 -> {
                // If the body is not valid JSON for InstallmentErrorEntity, kotlinx.serialization
                // throws here, and the exception leaves toErrorState instead of falling back to
                // unknownError.
                val error = kotlinXSerialization.decodeFromString(
                    deserializer = InstallmentErrorEntity.serializer(),
                    string = exception.body
                )
                
                // For example, a body whose type is OWN_FUNDS_ERROR goes to businessError, and
                // DESTINATION_NOT_FOUND_ERROR gives the only non-RegularError result.
                when(error.type) {
                    ErrorMessageType.MIN_LIMIT_ERROR -> errorStateGenerator.serverError(error)
                    ErrorMessageType.OWN_FUNDS_ERROR -> errorStateGenerator.businessError(error)
                    ErrorMessageType.SOURCE_NOT_FOUND_ERROR -> errorStateGenerator.networkError(error)
                    ErrorMessageType.DESTINATION_NOT_FOUND_ERROR -> errorStateGenerator.destinationNotFoundError(error)
                }
            }
            
            exception is OptionsServerException -> errorStateGenerator.timeoutError()
            exception is SourceAccountServerException -> errorStateGenerator.defaultError()
            else -> errorStateGenerator.unknownError()
        }
    }
}
