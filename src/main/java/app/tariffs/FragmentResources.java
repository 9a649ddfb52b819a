package app.tariffs;

/**
 * Fields here are static but not final, so they can be reassigned.
 */
public abstract class FragmentResources {
    /**
     * ID контейнера экрана.
     */
    public static int fragment_container = 2131362818;
}
