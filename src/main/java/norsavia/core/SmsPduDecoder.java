/*
 * Decodes SMS PDUs one by one with SmsMessage.createFromPdu, appending each decoded part's body
 * and keeping the first sender address that can be read.
 */
package norsavia.core;

import android.telephony.SmsMessage;

public class SmsPduDecoder extends SmsBase {
    public void parsePdus(Object[] pdus) {
        boolean isValid;
        if (pdus != null && pdus.length > 0) {
            for (Object pdu : pdus) {
                SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
                if (message != null) {
                    // The body becomes an empty string only once a PDU decodes, so null afterwards
                    // means no part decoded; a failing getMessageBody skips only that part's text.
                    if (this.messageBody == null) {
                        this.messageBody = "";
                    }
                    try {
                        this.messageBody += message.getMessageBody();
                    } catch (Exception e) {
                    }
                    if (this.senderAddress == null) {
                        try {
                            this.senderAddress = message.getOriginatingAddress();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // Validity needs both a sender and a body; an empty body string from decoded parts still
        // counts as present.
        if (this.senderAddress == null || this.messageBody == null) {
            isValid = false;
        } else {
            isValid = true;
        }
        this.valid = isValid;
    }
}
