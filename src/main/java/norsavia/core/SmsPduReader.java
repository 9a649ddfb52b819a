/*
 * Builds an SMS from the "pdus" extra of an Intent, joining the display text of all parts into the
 * body and their raw user data into pduData. Validity here depends on a sender and non-empty user
 * data rather than on the text.
 */
package norsavia.core;

import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.dorrarex.components.utils.SharedUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class SmsPduReader extends SmsPduDecoder {
    public byte[] pduData;

    /**
     * The constructor dispatches to the override below, so the base class's decoding loop never
     * runs for this class.
     */
    public SmsPduReader(Intent intent) {
        parsePdus((Object[]) intent.getSerializableExtra("pdus"));
    }

    @Override // norsavia.core.SmsPduDecoder
    public final void parsePdus(Object[] pdus) {
        boolean z = false;
        boolean isValid = true;
        if (pdus != null) {
            SmsMessage[] messages = new SmsMessage[pdus.length];
            for (int i = 0; i < messages.length; i++) {
                // Each element is cast to a byte array, and every PDU is decoded before any is
                // read.
                messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
            }
            StringBuilder builder = new StringBuilder();
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream(1024);
                for (SmsMessage smsMessage : messages) {
                    String messageBody = smsMessage.getDisplayMessageBody();
                    // Null or empty text parts are skipped, so parts "Hel", "" and "lo" give the
                    // body "Hello".
                    if (messageBody != null && !TextUtils.isEmpty(messageBody)) {
                        builder.append(messageBody);
                    }
                    // User data bytes are appended in part order whatever the text, so parts of
                    // 140 and 20 bytes give 160 bytes.
                    byte[] userData = smsMessage.getUserData();
                    if (userData != null) {
                        byteArrayOutputStream.write(userData);
                    }
                }
                // An IOException leaves pduData unset; the stream is closed quietly either way.
                this.pduData = byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
            } finally {
                SharedUtils.closeQuietly(byteArrayOutputStream);
            }
            this.messageBody = builder.toString();
            // The sender comes from the first part only.
            this.senderAddress = messages[0].getOriginatingAddress();
        }
        // With null pdus nothing is set, senderAddress stays null and the result is invalid
        // without pduData being read.
        if (this.senderAddress == null || this.pduData.length <= 0) {
            isValid = false;
        }
        this.valid = isValid;
    }

}
