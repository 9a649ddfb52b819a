/*
 * Mutable holder of a count and a raw list; neither field is set here, so items starts null and
 * count zero.
 */
package app.coroutines3;

import java.util.ArrayList;

public final class ItemCollection {
    public int count;
    public ArrayList items;
}
