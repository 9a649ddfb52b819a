/*
 * Holds one boolean flag and persists it as a single byte through data streams, so whatever save
 * writes, load reads back as the same flag.
 */
package norsavia.core;

import com.norsavia.shared.iface.ServiceState;
import com.norsavia.shared.iface.ServiceStateStorage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BooleanState implements ServiceState {
    public final ServiceStateStorage storage;
    public boolean enabled;

    public BooleanState(final ServiceStateStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void load(final InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        // An empty stream makes readBoolean throw EOFException and leaves enabled unchanged.
        enabled = din.readBoolean();
    }

    @Override
    public final void save(final OutputStream out) throws IOException {
        DataOutputStream dout = new DataOutputStream(out);
        dout.writeBoolean(enabled);
    }
}
