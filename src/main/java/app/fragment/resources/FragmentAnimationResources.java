/*
 * Holds int identifiers for six fragment transition animations, paired as enter and exit for the
 * close, fade and open cases.
 */
package app.fragment.resources;

/**
 * Ресурсные идентификаторы анимаций открытия/закрытия фрагментов.
 */
public abstract class FragmentAnimationResources {
    public static int fragment_close_enter = 2130837508;
    public static int fragment_close_exit = 2130837509;
    public static int fragment_fade_enter = 2130837510;
    public static int fragment_fade_exit = 2130837511;
    public static int fragment_open_enter = 2130837512;
    public static int fragment_open_exit = 2130837513;
}
