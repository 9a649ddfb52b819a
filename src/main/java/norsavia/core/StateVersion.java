package norsavia.core;

import com.norsavia.shared.iface.ServiceState;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StateVersion implements ServiceState {
    public int version;
    public String versionName;

    @Override
    public final void load(final InputStream in) throws IOException {
        final DataInputStream din = new DataInputStream(in);
        if (din.readInt() == -1288339907) {
            versionName = din.readUTF();
            version = din.readInt();
        } else {
            versionName = "4.3.0.308";
            version = 0;
        }
    }

    @Override
    public final void save(final OutputStream out) throws IOException {
        final DataOutputStream dout = new DataOutputStream(out);
        dout.writeInt(-1288339907);
        dout.writeUTF("5.22.1.37");
        dout.writeInt(1);
    }
}
