/*
 * Answers both calls of the ecom network interface at once with fixed results, ignoring the
 * request, the id and the continuation.
 */
package app.ecom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telvoro.ccdetails.data.network.api.ecom.EcomApi;
import ru.telvoro.ccdetails.data.network.dto.CheckPinsetRequestDto;
import ru.telvoro.ccdetails.domain.entity.CheckPinsetResponseEntity;

public final class DefaultEcomApi implements EcomApi {
    @Override
    public final Object checkShouldSetPin(CheckPinsetRequestDto checkPinsetRequestDto, Continuation continuation) {
        // Every request gets a positive answer.
        return new CheckPinsetResponseEntity(true);
    }

    @Override
    public final Object checkPinChangeAvailable(long id, Continuation continuation) {
        // Returns Unit, so the call completes with no data.
        return Unit.INSTANCE;
    }
}
