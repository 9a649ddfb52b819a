/*
 * A tag exposing its name, raw bytes, descriptor and constructed flag, plus four TagClass values.
 */
package ru.telvoro.nfc.iso7816emv;

import app.expression.model.TokenKind;

public interface ITag {

    enum TagClass {
        UNIVERSAL, APPLICATION, CONTEXT_SPECIFIC, PRIVATE
    }

    String getName();

    byte[] getBytes();

    TokenKind getDescriptor();

    boolean isConstructed();

}
