/*
 * Reads a contactless card from an NFC tag over IsoDep. The parser it builds talks to the card
 * through the shared context handler, and the result lands in the card field. Callers must set tag
 * and context before calling readCard. Failures are thrown as plain Exceptions whose message is a
 * short code. A missing IsoDep or an I/O failure gives "0", a null parse result gives "2", and a
 * blank code on an active card gives "1".
 */
package app.nfc2;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import kotlin.text.StringsKt;

import app.cardparser.CardParser;
import app.expression.model.ItemType;
import app.logging2.LogBroadcaster;
import app.logging2.LoggerHolder;
import app.model.AccountItem2;
import app.ui.pin.DelegatingHandler;

public final class NfcCardReader {
    public AccountItem2 card;
    public DelegatingHandler context;
    public boolean connectionFailed;
    public Tag tag;

    // Evaluates the name of every card brand.
    static {
        ItemType.UNKNOWN.toString();
        ItemType.VISA.toString();
        ItemType.NAB_VISA.toString();
        ItemType.MASTER_CARD.toString();
        ItemType.AMERICAN_EXPRESS.toString();
        ItemType.CB.toString();
        ItemType.LINK.toString();
        ItemType.JCB.toString();
        ItemType.DANKORT.toString();
        ItemType.COGEBAN.toString();
        ItemType.DISCOVER.toString();
        ItemType.BANRISUL.toString();
        ItemType.SPAN.toString();
        ItemType.INTERAC.toString();
        ItemType.ZIP.toString();
        ItemType.UNIONPAY.toString();
        ItemType.EAPS.toString();
        ItemType.VERVE.toString();
        ItemType.TENN.toString();
        ItemType.RUPAY.toString();
        ItemType.ПРО100.toString();
        ItemType.ZKA.toString();
        ItemType.BANKAXEPT.toString();
        ItemType.BRADESCO.toString();
        ItemType.MIDLAND.toString();
        ItemType.PBS.toString();
        ItemType.ETRANZACT.toString();
        ItemType.GOOGLE.toString();
        ItemType.INTER_SWITCH.toString();
    }

    public final AccountItem2 readCard() throws Exception {
        // With no tag nothing is read, and the method returns whatever card is already stored,
        // possibly null.
        if (this.tag != null) {
            try {
                IsoDep isoDep = IsoDep.get(this.tag);
                if (isoDep == null) {
                    throw new Exception("0");
                }
                // Reset for every attempt, so a failure from an earlier read cannot leak into this
                // one.
                this.connectionFailed = false;
                try {
                    isoDep.connect();
                    // The parser gets the connected IsoDep through the handler, so the connection
                    // must be open before parse runs.
                    this.context.second = isoDep;
                    CardParser parser = new CardParser();
                    parser.handler = this.context;
                    parser.enabled = true;
                    parser.card = new AccountItem2();
                    this.card = parser.parse();
                } catch (IOException e) {
                    this.connectionFailed = true;
                } finally {
                    try {
                        isoDep.close();
                    } catch (IOException ignored) {
                    }
                }
                if (this.connectionFailed) {
                    throw new Exception("0");
                }
                AccountItem2 parsed = this.card;
                if (parsed == null) {
                    throw new Exception("2");
                }
                AccountItem2 result;
                // A non-blank code is enough to accept the card. An UNKNOWN brand is only logged,
                // not rejected.
                if (parsed.code != null && !StringsKt.isBlank(parsed.code)) {
                    this.card.getClass();
                    this.card.getClass();
                    if (this.card.itemType.toString().equals(ItemType.UNKNOWN.toString())) {
                        LoggerHolder.Logger2.getClass();
                        LoggerHolder.Logger2.logDebug(new Object[0]);
                    }
                    result = this.card;
                } else {
                    // Without a code, an active card is treated as an error, but an inactive one
                    // is still returned.
                    if (this.card.active) {
                        throw new Exception("1");
                    }
                    result = this.card;
                }
                return result;
            } catch (NullPointerException e) {
                LoggerHolder.Logger2.logError();
            }
        }
        return this.card;
    }
}
