/*
 * Casts the biometric registration response to its DTO and keeps only its flow type in the entity.
 */
package app.mapper4

import ru.telvoro.valnovia.data.network.dto.RegisterBiometricResponseDto
import ru.telvoro.valnovia.domain.entity.RegisterBiometricFlowType
import ru.telvoro.valnovia.domain.entity.RegisterBiometricResponseEntity
import ru.telvoro.core.mapper.CoreMapper

class RegisterBiometricResponseMapper : CoreMapper<Any?, RegisterBiometricResponseEntity> {
    override fun map(from: Any?): RegisterBiometricResponseEntity = from.let {
        val dto = from as RegisterBiometricResponseDto
        // The flow type is looked up with RegisterBiometricFlowType.get rather than the getBy used
        // by the other response mappers.
        RegisterBiometricResponseEntity(flowType = RegisterBiometricFlowType.get(dto.flowType))
    }
}
