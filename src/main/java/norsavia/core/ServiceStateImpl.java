/*
 * Keeps one GeneralSettingsStorage object and moves it to and from streams with Java
 * serialization. obtainSettings stores the context, passes this object to storage.read, then
 * either creates a fresh settings object through its (Context, ServiceStateStorage) constructor
 * when none was loaded, or calls init on the loaded one to attach context and storage. load and
 * save are the stream halves, reading into and writing from the settings field.
 */
package norsavia.core;

import android.content.Context;

import com.norsavia.shared.GeneralSettingsStorage;
import com.norsavia.shared.iface.ServiceState;
import com.norsavia.shared.iface.ServiceStateStorage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;

/**
 * Provides ServiceState API.
 */
public final class ServiceStateImpl implements ServiceState {
    public final ServiceStateStorage storage;
    public GeneralSettingsStorage settings;
    public Context context;

    /**
     * New instance.
     *
     * @param storage storage.
     */
    public ServiceStateImpl(ServiceStateStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void load(InputStream stream) throws IOException {
        // Cleared first, so a null stream or an unknown class leaves null, which obtainSettings
        // treats as nothing loaded.
        settings = null;

        if (stream == null)
            return;

        ObjectInputStream in = new ObjectInputStream(stream);
        try {
            settings = (GeneralSettingsStorage) in.readObject();
        } catch (ClassNotFoundException e) {
        }
        // Closing the ObjectInputStream also closes the stream passed in.
        in.close();
    }

    @Override
    public final void save(OutputStream stream) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(stream);
        out.writeObject(settings);

        // Only file streams have a descriptor to sync; other streams skip this step.
        if (stream instanceof FileOutputStream) {
            FileOutputStream fileOutputStream = (FileOutputStream)stream;
            fileOutputStream.getFD().sync();
        }
        out.close();
    }

    /**
     * Get current settings storage.
     *
     * @param context  application context to use.
     * @param settings class of the general settings storage to create when none was read.
     * @return init general settings storage.
     */
    public final GeneralSettingsStorage obtainSettings(Context context, Class settings) {
        this.context = context;

        // init storage
        try {
            // Read errors are ignored and lead to a fresh settings object below.
            this.storage.read(this);
        } catch (IOException ignored) {
        }

        if (this.settings == null) {
            try {
                Constructor creator =
                        settings.getDeclaredConstructor(Context.class, ServiceStateStorage.class);
                // Allows a non-public constructor; any failure leaves settings null, and null is
                // returned.
                creator.setAccessible(true);
                this.settings = (GeneralSettingsStorage) creator.newInstance(this.context, this.storage);
            } catch (Exception e) {
            }
        } else {
            this.settings.init(this.context, this.storage);
        }
        return this.settings;
    }
}
