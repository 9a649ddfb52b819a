/*
 * Six event constants. Reordering them changes their ordinal() and values() order.
 */
package sms;

public enum SmsEvent {
    CallLogChanged,
    CallArrived,
    InboxSMS,
    SentSMS,
    SMSBroadcastReceiver,
    SecureSMSManager;

}
