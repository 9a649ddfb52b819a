/*
 * Turns a failure from an attachment stream into a reactive error. Each failure is wrapped in
 * AttachmentException and passed through the repository's errorDataMapper, and the result is
 * emitted as a Single or a Completable, chosen by kind.
 */
package app.messages.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.telvoro.torririo.domain.exception.AttachmentException

/**
 * Класс для обработки ошибок
 */
internal class AttachmentErrorMapper(
    private val repository: AttachmentsRepositoryImpl,
    private val kind: Int,
) : Function1<Throwable, Any> {

    // kind задаёт, какой из обработчиков выполняет экземпляр: 1 — Completable, остальные — Single
    override fun invoke(error: Throwable): Any {
        // Every branch builds the same mapped exception, so kind only sets the reactive type
        // returned. Kinds 0, 2 and any value other than 1 give the same Single.
        return when (kind) {
            0 -> Single.error<Any>(repository.errorDataMapper.mapException(AttachmentException(error)))
            1 -> Completable.error(repository.errorDataMapper.mapException(AttachmentException(error)))
            2 -> Single.error<Any>(repository.errorDataMapper.mapException(AttachmentException(error)))
            else -> Single.error<Any>(repository.errorDataMapper.mapException(AttachmentException(error)))
        }
    }
}
