/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package norsavia.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one serialized object per file, for the small tables the SDK stores in its private
 * directory.
 */
public final class FileStorage {
    private FileStorage() {
    }

    /** Reads the object stored in file, or returns null when the file is missing or unreadable. */
    public static Object read(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes value to file, replacing what it held; returns whether the write succeeded. */
    public static boolean write(File file, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
