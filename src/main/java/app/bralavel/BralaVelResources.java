/*
 * Holds one public, non-final static int identifier, so it can be reassigned.
 */
package app.bralavel;

public abstract class BralaVelResources {
    public static int vellavio_activity = 2131559223;
}
