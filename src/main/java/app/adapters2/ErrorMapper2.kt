package app.adapters2

import app.brinenor.DispatchHolder
import app.messages.mapper.TorriRioExceptionMapper
import app.calnorix.MessageMapper
import qo.b
import qo.m
import ru.telvoro.torririo.data.network.dto.MessageDto
import ru.telvoro.torririo.domain.exception.MessageException

/**
 * The kind chooses both the result wrapper and the input type. Every kind except 4 expects a
 * Throwable and fails the cast otherwise.
 */
class ErrorMapper2(val deps: DispatchHolder, val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                // Kinds 0 and 2 pass the mapped error to b.d, and every other error kind uses m.d.
                b.d(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            1 -> {
                m.d(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            2 -> {
                b.d(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            3 -> {
                m.d(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            // Only kind 4 reads deps.secondary, and it needs a MessageDto.
            4 -> {
                (deps.secondary as MessageMapper).toMessageEntity((value as MessageDto))
            }

            5 -> {
                m.d(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            else -> {
                m.d(
                    (deps.tertiary as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }
        }
    }
}
