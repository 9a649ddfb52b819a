/*
 * Column identifiers for spam feedback: raw and E.164 range ends, message and two flags.
 */
package com.dorrarex.whocalls.impl.dao;

public enum SpamFeedbackDao$SpamFeedbackColumns {
    FeedbackId,
    BeginRaw,
    BeginE164,
    EndRaw,
    EndE164,
    Message,
    Spam,
    KsnSent
}
