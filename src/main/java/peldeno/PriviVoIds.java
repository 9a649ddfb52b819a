package peldeno;

/**
 * Exposes one identifier, named for a container frame layout, as a non-final static int.
 */
public abstract class PriviVoIds {
    public static int containerFrameLayout = 2131362398;
}
