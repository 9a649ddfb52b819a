package app.support2;

/**
 * Holds a key and a maxSize as the image input, both stored as given.
 */
public final class ResourceImageInput extends NavigationHelper {
    public final String key;
    public final int maxSize;

    public ResourceImageInput(String key, int maxSize) {
        super(0);
        this.key = key;
        this.maxSize = maxSize;
    }
}
