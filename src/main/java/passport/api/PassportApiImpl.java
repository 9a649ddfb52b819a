/*
 * Implements the passport RestApi without any network call. sendPassportData returns an OTP
 * Success result directly, and uploadPassport returns Unit. Both ignore their inputs and the
 * continuation.
 */
package passport.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telvoro.businessmodel.otp.OtpConfirmationResult;
import ru.telvoro.passportupdatingv2.data.network.api.RestApi;
import ru.telvoro.passportupdatingv2.data.network.dto.PassportRequestDto;

import okhttp3.MultipartBody;

public final class PassportApiImpl implements RestApi {
    @Override // ru.telvoro.passportupdatingv2.data.network.api.RestApi
    public final Object sendPassportData(PassportRequestDto passportRequestDto, Continuation continuation) {
        // Returning a value instead of suspending completes the call at once, so callers get a
        // Success result for any request, including null.
        return new OtpConfirmationResult.Success<Unit>(null, null, "");
    }

    @Override // ru.telvoro.passportupdatingv2.data.network.api.RestApi
    public final Object uploadPassport(MultipartBody.Part multipartPart, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
