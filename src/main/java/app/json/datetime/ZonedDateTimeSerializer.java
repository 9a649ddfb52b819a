/*
 * Writes a ZonedDateTime as text chosen by the serializer config: the ISO zoned form when
 * WRITE_DATES_WITH_ZONE_ID is on, otherwise a numeric timestamp when WRITE_DATE_KEYS_AS_TIMESTAMPS
 * is on, and otherwise the ISO offset form. Each branch passes one string to generator.k0.
 */
package app.json.datetime;

import com.fasterxml.jackson.core.JsonGenerator;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.intents.AccountCloseStateMachine;
import app.intents.AmountFormatter;
import app.intents.TemplatesPresenter;
import app.intents.TransferViewModel;
import jackson.javatime.TimestampConverter;

public final class ZonedDateTimeSerializer extends AmountFormatter {
    public static final ZonedDateTimeSerializer INSTANCE = new ZonedDateTimeSerializer();

    public ZonedDateTimeSerializer() {
        super(0);
    }

    @Override // app.intents.AmountFormatter
    public final void serialize(Object value, JsonGenerator generator, TemplatesPresenter templatesPresenter) {
        ZonedDateTime zonedDateTime = (ZonedDateTime) value;
        TransferViewModel transferViewModel = TransferViewModel.WRITE_DATES_WITH_ZONE_ID;
        AccountCloseStateMachine accountCloseStateMachine = templatesPresenter.config;
        // The zone ID flag is tested first, so it wins when the timestamp flags are also on;
        // ISO_ZONED_DATE_TIME adds a bracketed region ID after the offset.
        if (accountCloseStateMachine.isEnabled(transferViewModel)) {
            generator.k0(DateTimeFormatter.ISO_ZONED_DATE_TIME.format(zonedDateTime));
        } else if (accountCloseStateMachine.isEnabled(TransferViewModel.WRITE_DATE_KEYS_AS_TIMESTAMPS)) {
            if (accountCloseStateMachine.isEnabled(TransferViewModel.WRITE_DATE_TIMESTAMPS_AS_NANOSECONDS)) {
                generator.k0(TimestampConverter.fromSecondsAndNanos(zonedDateTime.getNano(), zonedDateTime.toEpochSecond()).toString());
            } else {
                // Milliseconds come from the instant, so the zone does not change the number; 1.5
                // seconds after the epoch gives "1500".
                generator.k0(String.valueOf(zonedDateTime.toInstant().toEpochMilli()));
            }
        } else {
            generator.k0(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(zonedDateTime));
        }
    }
}
