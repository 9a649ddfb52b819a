/*
 * Converts values in message RxJava chains into a result picked by the constructor's kind. In the
 * error kinds, a Throwable is wrapped in MessageException, passed to the exception mapper in
 * deps.tertiary, and returned as an error source. Kind 4 instead turns a MessageDto into a message
 * entity through deps.secondary. DispatchingCallback kinds 4 to 10 forward here, and the caller
 * must cast the Any result to the type its kind produces.
 */
package app.adapters2

import app.brinenor.DispatchHolder
import app.messages.mapper.TorriRioExceptionMapper
import app.calnorix.MessageMapper
import ru.telvoro.torririo.data.network.dto.MessageDto
import ru.telvoro.torririo.domain.exception.MessageException
import io.reactivex.Single
import io.reactivex.Completable

class ErrorMapper2(val deps: DispatchHolder, val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                // Kinds 0 and 2 pass the mapped error to Completable.error, and every other error kind uses Single.error.
                Completable.error(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            // Kinds 1, 3, 5 and any unlisted kind give the same error Single. A value that is not
            // a Throwable fails the cast with ClassCastException.
            1 -> {
                Single.error(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            2 -> {
                Completable.error(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            3 -> {
                Single.error(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            // This is the only non-error kind: it returns the mapped entity itself, not wrapped in
            // a Single.
            4 -> {
                (deps.secondary as MessageMapper).toMessageEntity((value as MessageDto))
            }

            5 -> {
                Single.error(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            else -> {
                Single.error(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }
        }
    }
}
