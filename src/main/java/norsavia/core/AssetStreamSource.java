/*
 * Supplies a license stream by opening one named asset from an AssetManager with a fixed access
 * mode, and opens it again on each call to open.
 */
package norsavia.core;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamSource implements LicenseStore {
	public final AssetManager assets;
	public final String fileName;
	public final int mode;

	public AssetStreamSource(AssetManager assets, String fileName, int mode) {
		this.assets = assets;
		this.fileName = fileName;
		this.mode = mode;
	}

	@Override
	public InputStream open() throws IOException {
		// Each call returns a new stream, and the caller must close it.
		return assets.open(fileName, mode);
	}
}
