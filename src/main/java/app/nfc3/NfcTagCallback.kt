/*
 * Reader callback that ignores null tags and posts each other tag through the manager's
 * main-thread handler to the callback.
 */
package app.nfc3

import android.nfc.NfcAdapter
import android.nfc.Tag

class NfcTagCallback(
    private val manager: NfcManagerImpl,
    private val callBack: (Tag?) -> Unit,
) : NfcAdapter.ReaderCallback {
    override fun onTagDiscovered(tag: Tag?) {
        tag?.let {
            manager.mainHandler.post {
                callBack(tag)
            }
        }
    }
}
