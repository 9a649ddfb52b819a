/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package ru.telvoro.nfc.exception;

public class TlvException extends RuntimeException {

    public TlvException(String s) {
        super(s);
    }
}
