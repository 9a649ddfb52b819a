/*
 * One Function1 whose behaviour is picked by lambdaId. Ids 0 to 3 take a Throwable, wrap it in
 * DialogException, pass it through the TorriRioExceptionMapper in obj.third and return it as an
 * error stream. Any other id turns a list of DialogDto into entities using the CachingDialogMapper
 * in obj.second.
 */
package app.adapters2

import app.brinenor.DispatchHolder
import app.messages.mapper.TorriRioExceptionMapper
import app.calnorix.CachingDialogMapper
import ru.telvoro.torririo.data.network.dto.DialogDto
import ru.telvoro.torririo.domain.exception.DialogException
import io.reactivex.Single
import io.reactivex.Completable

// Error cases wrap the failure into DialogException; the last case maps the dialog list
class DialogListMapper(
    val obj: DispatchHolder,
    val lambdaId: Int,
) : Function1<Any?, Any?> {
    /**
     * The list cast cannot check element types at runtime, so a non-DialogDto element fails only
     * when filter reads its id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (lambdaId) {
            0 -> {
                // p1 must be a Throwable and obj.third a TorriRioExceptionMapper; otherwise the
                // casts throw ClassCastException.
                val e = p1 as Throwable
                return Single.error((obj.third as TorriRioExceptionMapper).mapException(
                    DialogException(e)
                ))
            }
            1 -> {
                val e = p1 as Throwable
                return Single.error((obj.third as TorriRioExceptionMapper).mapException(
                    DialogException(e)
                ))
            }
            // Ids 2 and 3 use Completable.error and ids 0 and 1 use Single.error. Every other id maps the list.
            2 -> {
                val e = p1 as Throwable
                return Completable.error((obj.third as TorriRioExceptionMapper).mapException(
                    DialogException(e)
                ))
            }
            3 -> {
                val e = p1 as Throwable
                return Completable.error((obj.third as TorriRioExceptionMapper).mapException(
                    DialogException(e)
                ))
            }
            else -> {
                // For dialogs with ids 5, -1 and 7, the result holds the entities for 5 and 7, in
                // their original order.
                val dtoList = p1 as List<DialogDto>
                // Dialogs with id -1 are skipped
                return dtoList
            .filter { it.id != -1L }
            .map { dto -> (obj.second as CachingDialogMapper).toDialogEntity(dto) }
            }
        }
     }

}
