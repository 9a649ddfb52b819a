/*
 * Holds one mutable static integer id for an open-app format.
 */
package openapp;

public abstract class OpenAppFormatIds {
    public static int openapp_fmt = 2131558932;
}
