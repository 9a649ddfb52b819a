package norsavia.core;

import app.info.Utils2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {

    /**
     * Extracts zip archive from specified stream to specified directory.
     * Closes input stream eventually.
     * @param in Input stream of zip archive data.
     * @param dirPath Path to directory where files will be extracted.
     * @throws IOException if reading or writing fails or an entry points outside the directory.
     */
    public static void extractStream(final InputStream in, final String dirPath)
            throws IOException {
        // Both streams are declared outside the try so the finally block can close whichever ones
        // were opened.
        ZipInputStream zis = null;
        FileOutputStream fos = null;

        // A null stream is a no-op: nothing is extracted and no directory is created.
        if (in == null) {
            return;
        }

        try {
            zis = new ZipInputStream(in);
            ZipEntry ze;
            // The prefix ends with a separator so that a sibling directory does not pass the
            // check. For example, "/data/out2/a" must not match "/data/out".
            final String canonicalPath = new File(dirPath).getCanonicalPath();
            final String canonicalPrefix = canonicalPath.endsWith(File.separator)
                    ? canonicalPath : canonicalPath + File.separator;
            while ((ze = zis.getNextEntry()) != null) {
                final File file = new File(dirPath, ze.getName());
                //check that zip entry does not point outside destination directory
                final String filePath = file.getCanonicalPath();
                // An entry that resolves to the target directory itself, such as "./", is allowed.
                // Anything that resolves outside it aborts the whole extraction with IOException.
                if (!filePath.equals(canonicalPath) && !filePath.startsWith(canonicalPrefix)) {
                    throw new IOException("Zip file traversal prevented for " + ze.getName());
                }
                // Directory entries are created only after the traversal check has passed.
                if (ze.isDirectory()) {
                    makeDirectory(dirPath, ze.getName());
                    continue;
                }
                // The parent directory must already exist, for example from an earlier directory
                // entry. Otherwise FileOutputStream throws FileNotFoundException.
                fos = new FileOutputStream(file);
                byte chunk[] = new byte[16 * 1024];
                int bytesRead = 0;
                // read returns -1 at the end of the current entry, which ends this loop.
                while ((bytesRead = zis.read(chunk)) > 0) {
                    fos.write(chunk, 0, bytesRead);
                }
                zis.closeEntry();
                // Closing each file here leaves the finally block to close only a stream left open
                // by an exception.
                fos.close();
            }
        } finally {
            // Closing the ZipInputStream also closes the caller's input stream.
            IoUtils.closeQuietly((Closeable) zis);
            IoUtils.closeQuietly(fos);
        }
    }

    /**
     * Extracts zip archive from specified file to specified directory.
     * @param input Zip archive from which data will be extracted.
     * @param outDir Path to directory where files will be extracted.
     * @throws IOException if reading or writing fails or an entry points outside the directory.
     */
    public static void extractFile(final File input, final String outDir) throws IOException{
        // The FileInputStream opened here is closed by extractStream.
        extractStream(new FileInputStream(input), outDir);
    }

    /**
     * An existing directory is left as it is. Missing parent directories are created as well.
     */
    public static void makeDirectory(final String dirPath, final String name) {
        final File dir = new File(Utils2.newBuilder(dirPath).append(File.separatorChar).append(name).toString());
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }
}
