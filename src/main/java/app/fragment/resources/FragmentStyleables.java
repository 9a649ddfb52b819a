/*
 * Holds attribute-id arrays together with index fields that give each attribute's position inside
 * its array.
 */
package app.fragment.resources;

/**
 * Атрибуты и индексы атрибутов фрагмента из {@code attrs.xml}.
 */
public abstract class FragmentStyleables {
    public static int[] Fragment = {16842755, 16842960, 16842961};
    /**
     * Left unset, so it takes the int default 0 and points at the first entry of Fragment; id is
     * at index 1 and tag at index 2.
     */
    public static int Fragment_android_name;
    public static int Fragment_android_tag = 2;
    public static int Fragment_android_id = 1;
    public static int[] FragmentContainerView = {16842755, 16842961};
    /**
     * Also defaults to 0, the first entry of FragmentContainerView, with tag at index 1 of that
     * two-element array.
     */
    public static int FragmentContainerView_android_name;
    public static int FragmentContainerView_android_tag = 1;
}
