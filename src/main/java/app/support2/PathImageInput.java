package app.support2;

/**
 * Holds a file path as the image input, stored as given without checks.
 */
public final class PathImageInput extends NavigationHelper {
    public final String filePath;

    public PathImageInput(String filePath) {
        super(0);
        this.filePath = filePath;
    }
}
