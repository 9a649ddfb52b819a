/*
 * Three writable ints; the value of search_ray_avatar is seven above that of search_icon_cashback.
 */
package app.search;

public abstract class SearchDrawables {
    public static int search_icon_ai = 2131231896;
    public static int search_icon_cashback = 2131231897;
    public static int search_ray_avatar = 2131231904;
}
