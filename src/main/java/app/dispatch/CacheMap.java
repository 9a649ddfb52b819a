/*
 * A raw HashMap under its own type; it adds no members.
 */
package app.dispatch;

import java.util.HashMap;

public final class CacheMap extends HashMap {
}
