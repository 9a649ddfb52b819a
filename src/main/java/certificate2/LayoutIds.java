/*
 * Two named int ids for certificate layouts; their values are two apart, not adjacent.
 */
package certificate2;

public abstract class LayoutIds {
    public static int certificate_container = 2131558732;
    public static int certificate_detail_fmt = 2131558734;
}
