/*
 * Converts values in dialog RxJava chains into a result picked by the constructor's kind. A
 * Throwable becomes an error Single that carries the exception returned by the mapper in
 * deps.second. A ConversationDto, or a list of them, becomes dialog entities through deps.fourth,
 * and an unread-count DTO becomes UnreadInfo. DispatchingCallback.apply forwards here, so the
 * result is Any and the caller must cast it to the type its kind produces.
 */
package app.adapters2

import app.animation.ComposedHandler
import app.calnorix.ConversationMapper
import app.messages.mapper.TorriRioExceptionMapper
import privilege.details.presentation.ReducerFunction
import mapping.MultiRoleCallback
import ru.telvoro.torririo.data.network.dto.ConversationDto
import ru.telvoro.torririo.data.network.dto.UnreadMessagesDto
import ru.telvoro.torririo.domain.entity.UnreadInfo
import ru.telvoro.torririo.domain.exception.DialogException
import ru.telvoro.torririo.domain.exception.MessageException
import io.reactivex.Single

class DialogMapper(val deps: ComposedHandler, val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            // Kinds 0 and 2 and any unlisted kind wrap the Throwable in DialogException before
            // mapping it, so the observer gets the mapped exception, never the raw one.
            0 -> {
                Single.error(
                    (deps.second as TorriRioExceptionMapper).mapException(
                        DialogException(
                            (value as Throwable)
                        )
                    )
                )
            }

            // Filters with ReducerFunction(15), then converts each remaining element through a new
            // kind-3 mapper that shares these deps. Order is kept and an empty list yields an
            // empty list. The sequence is lazy, so only toList runs the filter and conversions.
            1 -> {
                (value as List<Any>).asSequence()
                    .filter(ReducerFunction(15))
                    .map(DialogMapper(deps, 3))
                    .toList()
            }

            2 -> {
                Single.error(
                    (deps.second as TorriRioExceptionMapper).mapException(
                        DialogException(
                            (value as Throwable)
                        )
                    )
                )
            }

            3 -> {
                (deps.fourth as ConversationMapper).toDialogEntity((value as ConversationDto))
            }

            4 -> {
                (deps.third as MultiRoleCallback).javaClass
                // Builds UnreadInfo from the DTO's unreadCount and dialogsRevision.
                UnreadInfo(
                    (value as UnreadMessagesDto).unreadCount, value.dialogsRevision
                )
            }

            // This is the only error kind here that wraps the failure in MessageException instead
            // of DialogException.
            5 -> {
                Single.error(
                    (deps.second as TorriRioExceptionMapper).mapException(
                        MessageException((value as Throwable))
                    )
                )
            }

            6 -> {
                (deps.fourth as ConversationMapper).toDialogEntity((value as ConversationDto))
            }

            else -> {
                Single.error(
                    (deps.second as TorriRioExceptionMapper).mapException(
                        DialogException(
                            (value as Throwable)
                        )
                    )
                )
            }
        }
    }
}
