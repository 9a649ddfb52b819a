package org.hildan.krossbow.stomp

/**
 * An [Exception] which is thrown if a requested receipt isn't received.
 */
public class LostReceiptException(receiptId: String, cause: Throwable?) : Exception(
    "Receipt $receiptId was requested, but no RECEIPT frame arrived",
    cause
)
