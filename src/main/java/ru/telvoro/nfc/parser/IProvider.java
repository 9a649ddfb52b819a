/*
 * Takes command APDU bytes and returns bytes, possibly throwing CommunicationException.
 */
package ru.telvoro.nfc.parser;

import ru.telvoro.nfc.exception.CommunicationException;

public interface IProvider {

    byte[] transceive2(byte[] commandApdu) throws CommunicationException;

}
