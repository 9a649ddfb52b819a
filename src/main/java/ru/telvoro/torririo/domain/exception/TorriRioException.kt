/*
 * Fixes the module code to "TorriRio" for every subclass, because the override is final. Each
 * subclass supplies only a category tag, a local code and an optional cause.
 */
package ru.telvoro.torririo.domain.exception

import app.screen.content.TagBase
import ru.telvoro.core.exception.RmException

/** Базовое исключение модуля TorriRio. */
abstract class TorriRioException(type: TagBase, e: Throwable?) :
    RmException(type, e) {
    final override val moduleCode: String = "TorriRio"
}
