/*
 * Static alias for the container view id from the generated R class.
 */
package app.mainv2;

/**
 * Идентификаторы.
 */
public final class MainV2Ids {

    private MainV2Ids() {
    }

    public static final int container = R.id.container;

}
