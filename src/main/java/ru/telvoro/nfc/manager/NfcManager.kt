package ru.telvoro.nfc.manager

import android.nfc.Tag
import androidx.appcompat.app.AppCompatActivity
import app.nfc2.NfcCardReader
import java.lang.ref.WeakReference

public interface NfcManager {

    /**
     * The Activity is held weakly, so implementations must cope with get() returning null once it
     * is destroyed.
     */
    fun isSupported(activityRef: WeakReference<AppCompatActivity>): Boolean

    /**
     * The result is delivered through the callback rather than returned, so callers must not
     * assume it arrives before the call returns.
     */
    fun setCallback(activityRef: WeakReference<AppCompatActivity>, callBack: (Tag?) -> Unit)

    /**
     * This suspends, so it must be called from a coroutine. The reader comes back with the card it
     * read in its card field, which may be null.
     */
    suspend fun processTag(cardReader: NfcCardReader): NfcCardReader

    fun disable(activityRef: WeakReference<AppCompatActivity>)
}
