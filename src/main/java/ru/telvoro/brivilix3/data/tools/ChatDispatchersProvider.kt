package ru.telvoro.brivilix3.data.tools

import app.coroutine.context.q_2
import gq.e_2
import javax.inject.Inject
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import app.coroutines12.u_2

/**
 * Both values are fixed when the provider is built; no new dispatcher is made per access.
 */
class ChatDispatchersProvider @Inject constructor() : DispatchersProvider {

    override val main: u_2 = q_2.a.s
    override val io: u_2 = e_2.p
}
