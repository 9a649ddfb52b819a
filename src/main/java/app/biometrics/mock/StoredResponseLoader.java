/*
 * Decodes one bundled JSON asset into a response object on each call, as a no-argument function.
 * The asset and target type are chosen by the kind fixed at construction. The file is read through
 * the owning MockRestApi's context and decoded with that API's Json instance, so both must be set
 * up before invoke runs. Nothing is cached: every call reads and parses the file again, and a read
 * or decode failure is thrown out of invoke.
 */
package app.biometrics.mock;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;

import app.connection.StringUtils;

import ru.telvoro.valnovia.data.network.dto.CheckUserResponseDto;
import ru.telvoro.valnovia.data.network.dto.GetUserDataResponseDto;
import ru.telvoro.valnovia.data.network.dto.RegisterBiometricResponseDto;
import ru.telvoro.valnovia.domain.entity.BiometricsSessionEntity;

public final class StoredResponseLoader implements Function0 {
    /**
     * Selects the asset and result type: 0 is user data, 1 is biometrics session, 2 is check-user
     * response, and any other value, such as 3 or -1, gives the register-biometric response.
     */
    public final int kind;
    public final MockRestApi api;

    public StoredResponseLoader(MockRestApi mockRestApi, int kind) {
        this.kind = kind;
        this.api = mockRestApi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MockRestApi mockRestApi = this.api;
                kotlinx.serialization.json.Json json = mockRestApi.json;
                // The file is read before the Json instance is checked, so a missing asset fails
                // here even when json is null.
                String content = StringUtils.readAssetFile(mockRestApi.context, "valnovia_user_data.json");
                GetUserDataResponseDto.Companion companion = GetUserDataResponseDto.Companion;
                // getClass() on json works as a null check, throwing NullPointerException before
                // decoding.
                json.getClass();
                // The serializer comes from the DTO's companion, so the JSON must match that DTO's
                // shape or decodeFromString throws.
                return (GetUserDataResponseDto) json.decodeFromString((DeserializationStrategy) companion.serializer(), content);
            case 1:
                MockRestApi mockRestApi2 = this.api;
                kotlinx.serialization.json.Json json2 = mockRestApi2.json;
                String content2 = StringUtils.readAssetFile(mockRestApi2.context, "valnovia_biometrics_session.json");
                BiometricsSessionEntity.Companion companion2 = BiometricsSessionEntity.Companion;
                json2.getClass();
                return (BiometricsSessionEntity) json2.decodeFromString((DeserializationStrategy) companion2.serializer(), content2);
            case 2:
                MockRestApi mockRestApi3 = this.api;
                kotlinx.serialization.json.Json json3 = mockRestApi3.json;
                String content3 = StringUtils.readAssetFile(mockRestApi3.context, "valnovia_check_user_response.json");
                CheckUserResponseDto.Companion companion3 = CheckUserResponseDto.Companion;
                json3.getClass();
                return (CheckUserResponseDto) json3.decodeFromString((DeserializationStrategy) companion3.serializer(), content3);
            // Catches every kind except 0, 1 and 2, so an unexpected kind silently loads the
            // register-biometric asset instead of failing.
            default:
                MockRestApi mockRestApi4 = this.api;
                kotlinx.serialization.json.Json json4 = mockRestApi4.json;
                String content4 = StringUtils.readAssetFile(mockRestApi4.context, "valnovia_register_biometric.json");
                RegisterBiometricResponseDto.Companion companion4 = RegisterBiometricResponseDto.Companion;
                json4.getClass();
                return (RegisterBiometricResponseDto) json4.decodeFromString((DeserializationStrategy) companion4.serializer(), content4);
        }
    }
}
