/*
 * Supplies one shared, stateless PhoneCallsDetectorDevApi implementation; the class adds no
 * members of its own.
 */
package app.phonecalls;

import ru.telvoro.phonecallsdetector.PhoneCallsDetectorDevApi;

public final class PhoneCallsDetectorDevApiImpl implements PhoneCallsDetectorDevApi {
    public static final PhoneCallsDetectorDevApiImpl INSTANCE = new PhoneCallsDetectorDevApiImpl();
}
