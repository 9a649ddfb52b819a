package crypto2

import androidx.compose.runtime.o_2
import app.bridge3.ModuleProviderFactory
import c2c.DependencyProvider
import core.dependencies.FeatureToggleDi
import initializers.ValueInitializer
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import ru.telvoro.core.Mediator
import ru.telvoro.featuretoggle.FeatureToggleApi

/**
 * При [mode] == 1 регистрирует провайдер компонента фич-тоглов,
 * в остальных случаях готовит ключ для шифрования потоков.
 * */
class CryptoMediator(mode: Int) : Mediator {

    val featureToggles: Lazy<Any?>

    /**
     * Resolved on first access to value. decrypt and encrypt cast it to SecretKey and throw
     * ClassCastException if it resolves to anything else.
     */
    val secretKey: Lazy<Any?>

    init {
        when (mode) {
            1 -> {
                FeatureToggleDi.componentProvider = ModuleProviderFactory(this, 22)
                featureToggles = lazy(DependencyProvider(5))
                secretKey = lazy(DependencyProvider(6))
            }
            else -> {
                featureToggles = lazy(ValueInitializer(5))
                secretKey = lazy(o_2(this, 9))
            }
        }
    }

    /**
     * Ожидает в начале потока длину IV (4 байта) и сам IV.
     * @param source — источник с зашифрованными данными
     * @return буферизированный источник с расшифрованными данными
     * */
    fun decrypt(source: Source) = source
        .buffer()
        .inputStream()
        .let { inputStream ->
            ByteArray(4).also { inputStream.read(it) }.let {
                // The prefix is read big-endian, the ByteBuffer default, so bytes 00 00 00 0C give
                // a 12-byte IV.
                ByteArray(ByteBuffer.wrap(it).getInt())
            }.also { inputStream.read(it) }.let { iv ->
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    // The tag length is fixed at 128 bits here, while encrypt leaves it to the
                    // provider default, so both must agree.
                    init(Cipher.DECRYPT_MODE, secretKey.value as SecretKey, GCMParameterSpec(128, iv))
                }
            }.let {
                CipherInputStream(inputStream, it)
            }
        }
        .source()
        .buffer()

    /**
     * Перед зашифрованными данными записывает в [sink] длину IV (4 байта) и сам IV.
     * @param sink — приёмник для записи зашифрованных данных
     * @return буферизированный приёмник, данные которого будут
     * зашифрованы и переданы в [sink]
     * */
    fun encrypt(sink: Sink) = Cipher.getInstance("AES/GCM/NoPadding")
        .apply { init(Cipher.ENCRYPT_MODE, secretKey.value as SecretKey) }
        .let {
            // The header goes through the same buffer ahead of the ciphertext. The GCM tag is
            // written only when the returned sink is closed.
            sink.buffer().outputStream().apply {
                // init without an IV makes the cipher pick a new IV on every call. It is stored in
                // clear so decrypt can read it back.
                val iv = it.iv
                with(ByteBuffer.allocate(4)) {
                    // For a 12-byte IV this writes 00 00 00 0C.
                    putInt(iv.size)
                }.let { buffer ->
                    write(buffer.array())
                }
                write(iv)
            }.let { outputStream ->
                CipherOutputStream(outputStream, it)
            }
        }
        .sink()
        .buffer()

    companion object {

        // Throws IllegalArgumentException while FeatureToggleDi.component is null.
        @JvmStatic
        fun getFeatureToggleApi(): FeatureToggleApi {
            return requireNotNull(FeatureToggleDi.component).api
        }
    }
}
