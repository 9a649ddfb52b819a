/*
 * Marker interface with no methods; implementers share only this type.
 */
package ru.telvoro.nfc.parser.apdu;

public interface IFile {
}
