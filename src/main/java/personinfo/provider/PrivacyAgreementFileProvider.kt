/*
 * Gives access to the privacy agreement PDF for the device language, cached in the app's cache
 * directory. The Russian file is chosen when the default locale's language is "ru", and the
 * English file otherwise. loadAsset copies the asset out of the app assets on first use while
 * holding a mutex, then returns the file's absolute path. loadAssetFile shares that mutex, so
 * while a copy holds the lock it waits before returning the File.
 */
package personinfo.provider

import android.content.Context
import app.concurrency.MutexFactory
import app.dispatch9.CoroutinesDispatcherProvider
import java.io.File
import java.util.Locale
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.personinfo.infrastructure.provider.AssetsFileProvider

internal class PrivacyAgreementFileProvider(
    private val context: Context,
    private val preferences: CorePreferences,
    private val provider: CoroutinesDispatcherProvider,
) : AssetsFileProvider {

    private val fileStore = MutexFactory.createMutex()

    override suspend fun loadAsset(): String {
        val currentLanguageCode = Locale.getDefault().language

        val filename = if (currentLanguageCode == "ru") "PrivacyAgreementRu.pdf" else "PrivacyAgreementEn.pdf"

        // The file check, the asset read and the write run on the IO dispatcher.
        return withContext(provider.ioDispatcher) {
            val file = File(context.cacheDir, filename)

            // Copy the asset into the cache directory once, then reuse it
            if (!file.exists()) {
                // If opening, reading or writing fails, this returns an empty string instead of
                // throwing.
                runCatching {
                    fileStore.withLock {
                        val content = context.assets.open(filename).readBytes()

                        file.writeBytes(content)

                        file.absolutePath
                    }
                }.getOrDefault("")
            } else {
                file.absolutePath
            }
        }
    }

    override suspend fun loadAssetFile(): File {
        return withContext(provider.ioDispatcher) {
            val currentLanguageCode = Locale.getDefault().language

            val filename = if (currentLanguageCode == "ru") "PrivacyAgreementRu.pdf" else "PrivacyAgreementEn.pdf"

            val file = File(context.cacheDir, filename)

            // If taking the lock fails, the same cache File is still returned.
            runCatching {
                fileStore.withLock {
                    file
                }
            }.getOrDefault(file)
        }
    }

}
