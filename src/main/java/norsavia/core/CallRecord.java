/*
 * Base for call log entries. Kind and source are fixed at construction, timestamp and offset are
 * assigned later, and priority is always 0. Subclasses supply the raw number and call type that
 * the number wrapper and the summary text build on.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.PhoneNumber;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class CallRecord implements CallLogEntry {

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final long getTimestampMillis() {
        return timestampMillis;
    }

    @Override
    public final long getOffsetMillis() {
        return offsetMillis;
    }

    @Override
    public final int getSource() {
        return source;
    }

    @Override
    public final long getAgeSeconds() {
        // Truncates toward zero: a timestamp of 10000 and an offset of 2500 give 7500 ms, which
        // becomes 7 seconds.
        return TimeUnit.MILLISECONDS.toSeconds(timestampMillis - offsetMillis);
    }

    @Override
    public final PhoneNumber getPhoneNumberInstance() {
        final String phoneNumber = getPhoneNumber();
        return new NormalizedPhoneNumber(phoneNumber);
    }

    public CallRecord(final int kind, final int source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String toString() {
        Locale.getDefault();
        // The summary says only whether the normalized number has text and never includes the
        // number itself.
        return getCallType() + " (Phone number is " + (StringUtils.hasText(((NormalizedPhoneNumber)getPhoneNumberInstance()).e164Number) ? "known" : "unknown") + ")";
    }

    public final int kind;
    public long offsetMillis;
    public final int source;
    public long timestampMillis;
}
