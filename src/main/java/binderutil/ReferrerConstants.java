package binderutil;

/**
 * Constants of the install referrer service binding.
 */
public final class ReferrerConstants {
    /** Version of the referrer service interface; the real value is not known here. */
    public static final int INTERFACE_VERSION = 0;

    private ReferrerConstants() {
    }
}
