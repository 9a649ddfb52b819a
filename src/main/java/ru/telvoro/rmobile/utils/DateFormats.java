/*
 * Shared date patterns held as static SimpleDateFormat instances, built once when the class loads.
 * The display and plain date formats use the device's default locale and default time zone. The
 * request formats cover six ISO-like timestamp variants: with or without milliseconds, and with a
 * numeric offset, a zone name or no zone. Each request format is pinned to UTC, so strings without
 * a zone are read as UTC. The class is abstract, so it cannot be instantiated directly.
 */
package ru.telvoro.rmobile.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public abstract class DateFormats {

    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    public final static SimpleDateFormat longDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
    /**
     * EE gives the short weekday name; EEEE on the next line gives the full one.
     */
    public final static SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("d MMMM, EE", Locale.getDefault());
    private static final SimpleDateFormat fullDayOfWeekFormat = new SimpleDateFormat("d MMMM, EEEE", Locale.getDefault());
    public final static SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
    /**
     * LLLL is the standalone month name, which in languages such as Russian differs from the MMMM
     * form used inside a date, for example май versus 1 мая.
     */
    public final static SimpleDateFormat monthNameFormat = new SimpleDateFormat("LLLL", Locale.getDefault());
    private static final SimpleDateFormat monthNameYearFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    /**
     * The T is quoted as a literal; with no seconds or zone field, this format works in the device
     * time zone.
     */
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
    public final static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final ArrayList<SimpleDateFormat> requestDateFormats = new ArrayList<>();

    static {
        // Z parses numeric offsets such as +0300, while z parses general zone names such as UTC or
        // GMT+03:00.
        final SimpleDateFormat format_5553 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        final SimpleDateFormat format_5552 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.getDefault());
        final SimpleDateFormat format_5551 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // The quoted '.' is a literal dot, and SSS is milliseconds.
        final SimpleDateFormat format_5001 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSZ", Locale.getDefault());
        final SimpleDateFormat format_5002 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSS", Locale.getDefault());
        final SimpleDateFormat format_5003 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSz", Locale.getDefault());

        requestDateFormats.add(format_5553);
        requestDateFormats.add(format_5552);
        requestDateFormats.add(format_5551);
        requestDateFormats.add(format_5001);
        requestDateFormats.add(format_5002);
        requestDateFormats.add(format_5003);

        // UTC matters mainly for the patterns without a zone field; patterns with Z or z take the
        // offset from the parsed text instead.
        for (SimpleDateFormat format : requestDateFormats) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }
}
