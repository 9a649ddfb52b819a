/*
 * Keeps a persisted index that maps file names in one directory to their CRC32 checksums, so the
 * files can later be checked for presence and unchanged content. The constructor loads the index
 * file through FileStorage and converts older maps keyed by full paths to bare names. Later edits
 * only change the in-memory map and set the dirty flag, and save writes the map back only while it
 * is dirty. verify and isUpToDate recompute checksums by reading the whole files.
 */
package norsavia.core;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

public final class BasesIndex {
    public static final String TAG = "n";

    public static final String INDEX_FILE_NAME = "bases_index_file.dat";

    public static final int BUFFER_SIZE = 8192;

    public final File directory;

    public final File indexFile;

    /**
     * Keys are bare file names resolved against directory, and values are CRC32 checksums.
     */
    public final HashMap<String, Long> entries;

    /**
     * Set whenever the in-memory map differs from disk: after add, remove, clear, a path migration
     * or an unreadable index file. Cleared only by a successful save or delete.
     */
    public boolean dirty;

    public BasesIndex(String basesDirectory) {
        this(new File(basesDirectory));
    }

    public BasesIndex(File basesDirectory) {
        directory = basesDirectory;
        indexFile = new File(basesDirectory, INDEX_FILE_NAME);
        entries = loadIndex(indexFile);
    }

    @NonNull
    public final HashMap<String, Long> loadIndex(File indexFile) {
        if (!indexFile.exists()) {
            return new HashMap();
        }
        HashMap map = null;
        try {
            // A stored object that is not a HashMap throws ClassCastException and leaves map null.
            // The code then treats it like an unreadable file: it starts an empty map and marks it
            // dirty, so the next save overwrites the file.
            map = (HashMap) FileStorage.read(indexFile);
        } catch (ClassCastException e) {
        }
        if (map == null) {
            map = new HashMap();
            dirty = true;
        } else if (!map.isEmpty()) {
            // Keys holding full paths are converted to plain file names
            if ((((String)map.keySet().iterator().next())).contains(File.separator)) {
                HashMap<String, Long> newIndex = new HashMap();
                for (Map.Entry<String, Long> entry : ((Set<Map.Entry<String, Long>>) map.entrySet())) {
                    // One null checksum empties the migrated map. The index then ends up empty but
                    // still dirty.
                    if (entry.getValue() == null) {
                        newIndex.clear();
                        break;
                    }
                    newIndex.put(new File(entry.getKey()).getName(), entry.getValue());
                }
                map = newIndex;
                dirty = true;
            }
        }
        return map;
    }

    @NonNull
    public HashMap<String, Long> getEntries() {
        return entries;
    }

    public boolean delete() {
        boolean result = true;
        // Entries are cleared only when the file is gone afterwards. If the delete fails, the
        // in-memory map and dirty flag are kept.
        if (indexFile.exists()) {
            result = indexFile.delete();
        }
        if (result) {
            entries.clear();
            dirty = false;
        }
        return result;
    }

    public void addFile(File file) throws IOException {
        entries.put(file.getName(), computeCrc(file));
        dirty = true;
    }

    public boolean verify() throws IOException {
        // An empty index verifies as true. The loop stops at the first missing or changed file,
        // and it reads every listed file in full.
        for (String filename : entries.keySet()) {
            File file = new File(directory, filename);
            if (!file.exists() || !isUpToDate(file)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEntryValid(String name) {
        if (entries.containsKey(name)) {
            // Checks only that the file exists, not that its checksum still matches.
            return new File(directory, name).exists();
        }
        return false;
    }

    public void removeFile(File file) {
        String filename = file.getName();
        if (entries.containsKey(filename)) {
            entries.remove(filename);
            dirty = true;
        }
    }

    public final boolean isUpToDate(File file) throws IOException {
        Long savedCrc = entries.get(file.getName());
        // A file that is not in the index returns false without being read. Otherwise the stored
        // Long is unboxed and compared with a fresh checksum.
        return (savedCrc != null) && (savedCrc == computeCrc(file));
    }

    public static long computeCrc(File file) throws IOException {
        CRC32 crc = new CRC32();
        byte[] buffer = new byte[BUFFER_SIZE];
        // Reads in 8192-byte chunks, and the stream is closed even when a read throws.
        InputStream is = new FileInputStream(file);
        try {
            while (true) {
                int len = is.read(buffer);
                if (len == -1) {
                    break;
                }
                crc.update(buffer, 0, len);
            }
        } finally {
            IoUtils.closeQuietly((Closeable)is);
        }
        return crc.getValue();
    }

    public void clear() {
        if (!entries.isEmpty()) {
            entries.clear();
            dirty = true;
        }
    }

    public void save() {
        if (dirty) {
            File file = indexFile;
            HashMap<String, Long> info = entries;
            boolean result;
            synchronized (FileStorage.class) {
                // A copy of the map is written under the FileStorage class lock. If the write
                // fails, dirty stays true, so the next save tries again.
                result = FileStorage.write(file, new HashMap<>(info));
            }
            if (result) {
                dirty = false;
            }
        }
    }

    public boolean isDirty() {
        return dirty;
    }
}
