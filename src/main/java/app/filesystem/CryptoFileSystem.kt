/*
 * Wraps another FileSystem so that cache entry files are encrypted on write and decrypted on read,
 * while the other operations go straight to the delegate. sink and source each choose the mode
 * from the file name: names ending in ".0" or ".0.tmp" go through the CryptoMediator, and all
 * others are opened plainly. Any Throwable while opening is reported to Crashlytics, wrapped in an
 * encryption or decryption exception. The caller then gets a sink that drops its bytes or a source
 * that is already at its end, so no exception reaches the caller.
 */
package app.filesystem

import crypto2.CryptoMediator
import io2.CacheFile
import app.screen.merge.FileHandle
import app.screen.merge.FileSystem
import metadata.FileMetadata
import okio.Sink
import okio.Source
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.network.infrastructure.exception.CacheDecryptionException
import ru.telvoro.network.infrastructure.exception.CacheEncryptionException

class CryptoFileSystem(
    private val delegate: FileSystem,
    private val fileSystemCrypto: CryptoMediator,
    private val crashlytics: Crashlytics
) : FileSystem() {

    /**
     * Appending sinks and file handles skip the crypto layer, so bytes passing through them are
     * not encrypted or decrypted here.
     */
    override fun appendingSink(file: CacheFile): Sink = delegate.appendingSink(file)
    override fun atomicMove(source: CacheFile, target: CacheFile) = delegate.atomicMove(source, target)
    override fun createDirectory(dir: CacheFile) = delegate.createDirectory(dir)
    override fun delete(path: CacheFile) = delegate.delete(path)
    override fun list(dir: CacheFile): List<CacheFile> = delegate.list(dir)
    override fun metadata(path: CacheFile): FileMetadata = delegate.metadata(path)
    override fun openReadOnly(file: CacheFile): FileHandle = delegate.openReadOnly(file)
    override fun openReadWrite(file: CacheFile): FileHandle = delegate.openReadWrite(file)

    override fun sink(file: CacheFile, mustCreate: Boolean): Sink {
        return try {
            val path = file.name()
            // Only entry files ending in ".0" (and their temporary copies) are encrypted
            val shouldEncrypt = path.endsWith(".0") || path.endsWith(".0.tmp")

            if (shouldEncrypt) {
                fileSystemCrypto.encrypt(delegate.sink(file, mustCreate))
            } else {
                delegate.sink(file, mustCreate)
            }
        } catch (e: Throwable) {
            crashlytics.recordException(CacheEncryptionException(e))
            // Only failures while opening are caught here, and errors from later writes on a
            // returned sink reach the caller.
            DiscardingSink
        }
    }

    override fun source(file: CacheFile): Source {
        return try {
            val path = file.name()
            // This is the same suffix rule as in sink, so the files encrypted on write are the
            // ones decrypted on read, and the two checks must change together.
            val shouldDecrypt = path.endsWith(".0") || path.endsWith(".0.tmp")

            if (shouldDecrypt) {
                fileSystemCrypto.decrypt(delegate.source(file))
            } else {
                delegate.source(file)
            }
        } catch (e: Throwable) {
            crashlytics.recordException(CacheDecryptionException(e))
            EmptySource
        }
    }
}
