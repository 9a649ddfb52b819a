/*
 * Exposes shared date formatters as Kotlin delegated properties. The descriptor array names the
 * delegated properties, and getShortFormat reads its value from DateDeserializer.dateOnlyFormat.
 */
package app.date;

import app.info.Utils2;

import java.text.SimpleDateFormat;

import kotlin.reflect.KProperty;

import ru.telvoro.rmobile.utils.deserializer.DateDeserializer;

public final class DateFormats {
    /**
     * Descriptor order matters: index 0 is monolithFormat, index 1 is shortFormat and index 2 is
     * dateFormat.
     */
    public static final KProperty[] delegatedProperties = {Utils2.readOnlyProperty(DateFormats.class, "monolithFormat", "getMonolithFormat()Ljava/text/SimpleDateFormat;", 0), Utils2.readOnlyProperty(DateFormats.class, "shortFormat", "getShortFormat()Ljava/text/SimpleDateFormat;", 0), Utils2.readOnlyProperty(DateFormats.class, "dateFormat", "getDateFormat()Ljava/text/SimpleDateFormat;", 0)};

    public final SimpleDateFormat getShortFormat() {
        // Passes descriptor 1 (shortFormat) to the delegate's getValue and casts the result to
        // SimpleDateFormat.
        return (SimpleDateFormat) DateDeserializer.dateOnlyFormat.getValue(this, delegatedProperties[1]);
    }
}
