/*
 * Declares a PelbeDexRepository implementation built on a RestApi and MessagesActions, both
 * visible across the module through internal properties.
 */
package pelbedex.repo

import ru.telvoro.pelbedex.MessagesActions
import ru.telvoro.pelbedex.data.api.RestApi
import ru.telvoro.pelbedex.data.repo.PelbeDexRepository

class PelbeDexRepositoryImpl(
    internal val api: RestApi,
    internal val messagesActions: MessagesActions,
) : PelbeDexRepository
