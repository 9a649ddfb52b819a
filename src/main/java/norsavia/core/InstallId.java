/*
 * Gives the app one persistent random identifier, stored in ksn_uuid.dat in the files directory.
 * getUuid creates it on first use and reads it back after that. The result is cached in a volatile
 * field with double-checked locking, so the file is touched once per process.
 */
package norsavia.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;

public abstract class InstallId {
	public static volatile String cachedUuid;

	public static String writeNewUuid(File file) throws IOException {
		SecureFileWriter output = null;

		String uuid;
		try {
			output = new SecureFileWriter(file);
			// Upper-casing with Locale.US keeps the hex letters the same whatever the device
			// locale.
			uuid = UUID.randomUUID().toString().toUpperCase(Locale.US);
			output.write(uuid.getBytes(Charset.defaultCharset()));
			// The explicit close lets a failure on close surface as IOException, and closeQuietly
			// in finally covers the paths that fail earlier.
			output.close();
		} finally {
			IoUtils.closeQuietly(output);
		}
		return uuid;
	}

	public static String getUuid(Context context) {
		if (cachedUuid == null) {
			synchronized(InstallId.class) {
				if (cachedUuid == null) {
					File file = new File(context.getFilesDir(), "ksn_uuid.dat");

					try {
						if (!file.exists()) {
							cachedUuid = writeNewUuid(file);
						} else {
							cachedUuid = readUuid(file);
						}
					} catch (Exception e) {
                        // Any I/O failure becomes an unchecked RuntimeException with nothing
                        // cached, so the next call tries the file again.
                        throw new RuntimeException(e);
                    }
				}
			}
		}

		return cachedUuid;
	}

	public static String readUuid(File file) throws IOException {
		RandomAccessFile input = new RandomAccessFile(file, "r");
		byte[] data = new byte[(int)input.length()];

		String text;
		try {
			input.readFully(data);
			// Returns the file contents as they are, with no trimming or format check.
			text = new String(data, Charset.defaultCharset());
		} finally {
			IoUtils.closeQuietly(input);
		}

		return text;
	}
}
