/*
 * Answers both EcomApi checks with fixed results, ignoring every argument and never suspending:
 * checkPinChangeAvailable returns Unit and checkShouldSetPin reports true.
 */
package carddetails.ecom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telvoro.carddetailsv2.data.network.api.ecom.EcomApi;
import ru.telvoro.carddetailsv2.data.network.dto.CheckPinsetRequestDto;
import ru.telvoro.carddetailsv2.data.network.dto.CheckPinsetResponseDto;

public final class PinsetEcomApi implements EcomApi {

    @Override
    public Object checkPinChangeAvailable(long id, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object checkShouldSetPin(CheckPinsetRequestDto checkPinsetRequestDto, Continuation continuation) {
        // Each call builds a fresh response carrying true, whatever the request holds.
        return new CheckPinsetResponseDto(true);
    }
}
