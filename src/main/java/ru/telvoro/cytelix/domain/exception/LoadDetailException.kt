/*
 * Signals a failed detail load, reporting code "load_detail_request" under module "cytelix";
 * unlike the request exceptions, it holds no id.
 */
package ru.telvoro.cytelix.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

internal class LoadDetailException : RmException(NetTag.NET, null) {
    override val localCode: String get() = "load_detail_request"

    override val moduleCode: String get() = "cytelix"
}
