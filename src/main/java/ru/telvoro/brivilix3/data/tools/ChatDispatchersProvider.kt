/*
 * Supplies the coroutine dispatchers behind DispatchersProvider: the Main dispatcher for UI work
 * and the shared IO pool for blocking calls.
 */
package ru.telvoro.brivilix3.data.tools

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider

class ChatDispatchersProvider @Inject constructor() : DispatchersProvider {

    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
}
