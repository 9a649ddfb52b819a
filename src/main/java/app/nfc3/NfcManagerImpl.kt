/*
 * Drives NFC reader mode for an activity held by weak reference: it reports whether an enabled
 * adapter exists, enables reader mode for NFC-A tags with a callback that hands tags to the main
 * thread, reads cards on a supplied coroutine context, and disables reader mode. The adapter is
 * looked up lazily and cached by setCallback or disable.
 */
package app.nfc3

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.nfc2.NfcCardReader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import ru.telvoro.nfc.manager.NfcManager

class NfcManagerImpl(
    private val dispatcherProvider: () -> CoroutineContext,
) : NfcManager {
    private var nfcAdapter: NfcAdapter? = null

    /**
     * NfcTagCallback posts discovered tags through this handler to the main looper.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    override fun isSupported(activityRef: WeakReference<AppCompatActivity>): Boolean {
        val isSupported =
            (activityRef.get()?.getSystemService(Context.NFC_SERVICE) as android.nfc.NfcManager)
                .defaultAdapter
                ?.isEnabled == true
        return isSupported
    }

    override fun setCallback(
        activityRef: WeakReference<AppCompatActivity>,
        callBack: (Tag?) -> Unit,
    ) {
        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(activityRef.get())
        }

        val options = Bundle()
        // Sets how often, in milliseconds, the system checks that the tag is still present.
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)

        nfcAdapter?.enableReaderMode(
            activityRef.get(),
            NfcTagCallback(this, callBack),
            NfcAdapter.FLAG_READER_NFC_A,
            options,
        )
    }

    /**
     * The provider is called on each invocation; the same reader is returned after readCard.
     */
    override suspend fun processTag(cardReader: NfcCardReader): NfcCardReader =
        withContext(dispatcherProvider()) {
            cardReader.apply { readCard() }
        }

    override fun disable(activityRef: WeakReference<AppCompatActivity>) {
        // Looked up here too, so disable works even if setCallback never ran.
        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(activityRef.get())
        }
        nfcAdapter?.disableReaderMode(activityRef.get())
    }
}
