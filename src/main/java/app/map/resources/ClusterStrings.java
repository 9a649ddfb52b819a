/*
 * Holds one id copied from R.style, a style resource rather than a string.
 */
package app.map.resources;

public abstract class ClusterStrings {

    public static int ClusterValueText = R.style.ClusterValueText;
}
