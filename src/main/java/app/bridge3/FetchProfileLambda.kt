/*
 * Acts as a suspend function object whose mode picks one of two actions on key. Mode 0 fetches
 * installment data and wraps it, and any other mode uploads a file.
 */
package app.bridge3

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.rmobile.pojo.obj.qualetra.QualeTraProfileEntity
import ru.telvoro.rmobile.pojo.obj.qualetra.QualeTraProfileWrapper

class FetchProfileLambda(
    val mode: Int,
    val key: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        // If the fetch returns null, the ?.let is skipped but the plain let still runs, so a
        // wrapper holding null is returned.
        0 -> AppMediator6.qualeTraApi
            .fetchInstallmentData(key)
            ?.let { QualeTraProfileEntity(it.instalmentProfileSerno, it.stDay) }
            .let(::QualeTraProfileWrapper)
        else -> runCatching {
            AppDependencies9.getSybeZaApi().uploadFile(key)
        }.getOrNull()
    }
}
