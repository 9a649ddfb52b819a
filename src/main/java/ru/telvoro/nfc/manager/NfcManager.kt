package ru.telvoro.nfc.manager

import android.app.Activity
import app.nfc2.NfcCardReader
import java.lang.ref.WeakReference

public interface NfcManager {

    /**
     * The Activity is held weakly, so implementations must cope with get() returning null once it
     * is destroyed.
     */
    fun isNfcSupported(activity: WeakReference<Activity>): Boolean

    /**
     * The result is delivered through the callback rather than returned, so callers must not
     * assume it arrives before the call returns.
     */
    fun setNfcAdapter(activity: WeakReference<Activity>, callback: (isSuccess: Boolean) -> Unit)

    /**
     * This suspends, so it must be called from a coroutine. The result is Any? and may be null, so
     * callers must check before casting.
     */
    suspend fun processCard(nfcCardReader: NfcCardReader): Any?

    fun invalidateNfcAdapter(activity: WeakReference<Activity>)
}
