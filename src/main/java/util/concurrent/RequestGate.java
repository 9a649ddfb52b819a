/*
 * Pairs a one-permit semaphore with a pending count that starts at 1.
 */
package util.concurrent;

import java.util.concurrent.Semaphore;

public final class RequestGate {
    public final Semaphore lock = new Semaphore(1);
    public int pending = 1;
}
