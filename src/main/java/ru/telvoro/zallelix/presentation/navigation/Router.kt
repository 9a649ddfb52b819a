/*
 * Navigation contract: binds to the host activity and leaves the flow.
 */
package ru.telvoro.zallelix.presentation.navigation

import ru.telvoro.zallelix.presentation.host.ZalleLixActivity

interface Router {

    fun exit()

    fun attach(activity: ZalleLixActivity)
}
