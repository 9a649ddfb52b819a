/*
 * Declares two int identifiers for the access blocking images.
 */
package fenvirix;

public abstract class FenviRixImageResources {
    public static int access_blocking_bottom_image = 2131230903;
    public static int access_blocking_procuration_image = 2131230904;
}
