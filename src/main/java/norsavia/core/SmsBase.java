/*
 * Holds the sender, body and validity flag that the SMS decoders fill in.
 */
package norsavia.core;

public abstract class SmsBase {
    public boolean valid;
    public String senderAddress;
    public String messageBody;
}
