/*
 * One mutable static int named ring, with no behavior attached.
 */
package app.braritix;

public abstract class PelmeNiaRaw {
    public static int ring = 2131951637;
}
