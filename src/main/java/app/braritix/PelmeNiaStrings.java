/*
 * Holds twenty-seven non-final static ints with consecutive values, from pelmenia_answer_soon at
 * 2132022178 to the last field at 2132022204, each one greater than the field above it. Because
 * none is final, the Java compiler does not inline them as constants, so code reading them sees
 * any runtime reassignment.
 */
package app.braritix;

public abstract class PelmeNiaStrings {
    /**
     * Every field is public and writable, so any class can change a value for all other readers in
     * the process.
     */
    public static int pelmenia_answer_soon = 2132022178;
    public static int pelmenia_bluetooth_permission_rationale = 2132022179;
    public static int pelmenia_call_is_over = 2132022180;
    public static int pelmenia_error_message = 2132022181;
    public static int pelmenia_feedback_title = 2132022182;
    public static int pelmenia_headphones = 2132022183;
    public static int pelmenia_hide = 2132022184;
    public static int pelmenia_incoming_call_service_description = 2132022185;
    public static int pelmenia_incoming_channel = 2132022186;
    public static int pelmenia_incoming_channel_desc = 2132022187;
    public static int pelmenia_keypad = 2132022188;
    public static int pelmenia_listening = 2132022189;
    public static int pelmenia_microphone_permission_rationale = 2132022190;
    public static int pelmenia_mute = 2132022191;
    public static int pelmenia_permission_enforce_body = 2132022192;
    public static int pelmenia_permission_enforce_button = 2132022193;
    public static int pelmenia_permission_enforce_header = 2132022194;
    public static int pelmenia_permission_suggest_body = 2132022195;
    public static int pelmenia_permission_suggest_button = 2132022196;
    public static int pelmenia_permission_suggest_header = 2132022197;
    public static int pelmenia_phone = 2132022198;
    public static int pelmenia_telvoro = 2132022199;
    public static int pelmenia_service_description = 2132022200;
    public static int pelmenia_settings = 2132022201;
    public static int pelmenia_slow_connection = 2132022202;
    public static int pelmenia_speaker = 2132022203;
    public static int pelmenia_сurrent_call = 2132022204;
}
