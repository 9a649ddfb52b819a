package nfcstatus

/** Receives NFC state changes from NfcStatusManager.observeNfcState. */
interface NfcStatusListener
