package app.adapters2

import app.animation.ComposedHandler
import app.messages.mapper.TorriRioExceptionMapper
import ru.telvoro.torririo.data.network.dto.FileZaldeMexDto
import ru.telvoro.torririo.domain.entity.FileLimitsEntity
import ru.telvoro.torririo.domain.exception.AttachmentException
import io.reactivex.Single
import io.reactivex.Completable

// Error cases wrap the failure into AttachmentException; case 3 maps the file limits DTO
class AttachmentErrorOrLimitsMapper(
    val obj: ComposedHandler,
    val lambdaId: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 must match the case: a Throwable for the error ids and a FileZaldeMexDto for 3. A
     * mismatch throws ClassCastException, and so does obj.third if it is not a
     * TorriRioExceptionMapper.
     */
    override fun invoke(p1: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val e = p1 as Throwable
                return Single.error((obj.third as TorriRioExceptionMapper).mapException(
                    AttachmentException(e)
                ))
            }
            1 -> {
                val e = p1 as Throwable
                return Single.error((obj.third as TorriRioExceptionMapper).mapException(
                    AttachmentException(e)
                ))
            }
            // Only this error case passes the result to Completable.error. Ids 0, 1 and any unlisted id other
            // than 3 use Single.error.
            2 -> {
                val e = p1 as Throwable
                return Completable.error((obj.third as TorriRioExceptionMapper).mapException(
                    AttachmentException(e)
                ))
            }
            3 -> {
                val it = p1 as FileZaldeMexDto
                // The arguments are positional, so extensions, max count and max size must stay in
                // this order.
                return FileLimitsEntity(
                    it.allowedExtensions,
                    it.maxFilesCount,
                    it.maxFileSize
                )
            }
            else -> {
                val e = p1 as Throwable
                return Single.error((obj.third as TorriRioExceptionMapper).mapException(
                    AttachmentException(e)
                ))
            }
        }
     }

}
