/*
 * Checked IOException carrying only a message; IProvider.transceive2 declares it.
 */
package ru.telvoro.nfc.exception;

import java.io.IOException;

public class CommunicationException extends IOException {

    public CommunicationException(String message) {
        super(message);
    }

}
