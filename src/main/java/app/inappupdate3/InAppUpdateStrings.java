package app.inappupdate3;

/**
 * String resource ids of the in-app update feature.
 */
public abstract class InAppUpdateStrings {

    /**
     * Generated resource ids can change between builds, so use these fields rather than the
     * numbers.
     */
    public static int inappupdate_downloaded = 2132022045;

    public static int inappupdate_error_message = 2132022046;

    public static int inappupdate_restart = 2132022047;

}
