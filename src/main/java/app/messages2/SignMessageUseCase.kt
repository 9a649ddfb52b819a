/*
 * Sends a sign request for one message and turns its failures into Observable errors. t reads a
 * Long under "message_id" from the params map, wraps it in a ClientOperationDto and calls
 * signMessage on the API taken from the repository's value mapper. The resulting Single passes
 * through two nested ErrorResumeSingle layers before it becomes an Observable, whose remaining
 * errors go to UseCaseErrorFunction.
 */
package app.messages2

import androidx.compose.foundation.layout.a1_2
import app.messages.api.MockApiProvider
import app.messages.datasource.SignErrorAdapter
import app.messages.datasource.SignErrorFunction
import app.messages.errors.UseCaseErrorFunction
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DelegatingCallback
import app.messages.repository.MessageErrorMapper
import app.messages.repository.MessagesRepositoryImpl
import app.rx.operators.ErrorResumeSingle
import app.transformers.ParamsTransformer
import retrofit2.mock.b
import io.reactivex.Observable
import io.reactivex.Single
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.data.network.dto.ClientOperationDto

class SignMessageUseCase(
    val messagesRepository: MessagesRepositoryImpl,
    val errorDataMapper: TorriRioExceptionMapper
) : a1_2(ParamsTransformer(22)) {

    companion object {
        private val networkClasses = CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
    }

    /**
     * A null map, a missing key or a non-Long value all take the error branch at the end; a boxed
     * Int such as 5 fails the safe cast to Long.
     */
    override fun t(map: Map<*, *>?): Observable<*> {
        val messageId = map?.get("message_id") as? Long
        if (messageId != null) {
            val repository = messagesRepository
            val valueMapper = repository.valueMapper
            // The cast is unchecked, so a source of any other type throws ClassCastException
            // directly from t instead of producing an error Observable.
            val apiProvider = valueMapper.source as MockApiProvider
            val dto = ClientOperationDto(messageId)
            val signing: Single<OtpConfirmationResult<Unit>> = apiProvider.api().signMessage(dto)
            // Errors of the signing request are first handled on the data source level, then by the repository
            val resumed = ErrorResumeSingle(signing, SignErrorAdapter(SignErrorFunction(valueMapper, 6), 10), 2)
            // Wraps resumed rather than signing, so the repository-level handler only acts on what
            // comes out of the data-source layer.
            val mapped: Single<*> = ErrorResumeSingle(resumed, DelegatingCallback(MessageErrorMapper(repository, 0), 2), 2)
            // Errors left after both layers are handed to UseCaseErrorFunction, which also
            // receives this use case.
            return mapped.toObservable().onErrorResumeNext(UseCaseErrorFunction(this, 20))
        }
        return Observable.error(b(17))
    }

}
