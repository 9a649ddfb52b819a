/*
 * Reads and writes the fields of a SettingsStore as one versioned binary record. save writes the
 * current StateVersion header and then every field in a fixed order. load reads the header,
 * rewinds when there is none, and then reads each group of fields only when the stored version
 * name passes its isAtLeast check, so shorter records from older layouts fill the same store. Byte
 * arrays use a framed form with a marker byte, a length and an Arrays.hashCode checksum, shared by
 * readByteArray and writeByteArray.
 */
package norsavia.core;

import android.os.Build;

import com.norsavia.license.SdkLicenseException;
import com.norsavia.shared.iface.ServiceState;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class ServiceStateSerializer implements ServiceState {
    public final SettingsStore state;

    public ServiceStateSerializer(final SettingsStore state) {
        this.state = state;
    }

    /**
     * Reads a block written by writeByteArray: marker byte 42, int length and, for a positive
     * length, an int checksum and the bytes. A zero length returns null, so an empty array saved
     * by writeByteArray comes back as null. A wrong marker or a checksum that does not match the
     * bytes read throws IOException.
     */
    public static byte[] readByteArray(DataInputStream in) throws IOException {
        if (in.readByte() != (byte) 42) {
            throw new IOException("Data corrupted");
        } else {
            int length = in.readInt();
            byte[] bytes = null;
            if (length > 0) {
                int hash = in.readInt();

                try {
                    // A huge length from damaged data can fail on allocation; catching Throwable
                    // turns that into IOException.
                    bytes = new byte[length];
                    in.read(bytes, 0, length);
                } catch (Throwable e) {
                    throw new IOException("Bad format", e);
                }

                if (Arrays.hashCode(bytes) != hash) {
                    throw new IOException("Data corrupted");
                }
            }

            return bytes;
        }
    }

    @Override
    public final void load(InputStream in) throws IOException {
        BufferedInputStream bin = new BufferedInputStream(in);
        // The mark lets the stream be rewound after StateVersion.load has consumed bytes from a
        // record that has no header.
        bin.mark(200);
        state.version.load(bin);
        // Without a version header the data starts at the beginning
        if (state.version.version == 0) {
            bin.reset();
        }

        DataInputStream din = new DataInputStream(bin);
        state.activated = din.readBoolean();
        state.activationDate = din.readLong();
        state.expirationDate = din.readLong();
        state.lastCheckDate = din.readLong();
        state.nextCheckDate = din.readLong();
        state.activationCode = din.readUTF();
        state.licenseKey = din.readUTF();
        state.updateDate = din.readLong();
        // Fields below are read in the same order save writes them; groups whose isAtLeast check
        // fails are not read, and the matching SettingsStore fields keep their current values.
        Version4 version = new Version4(state.version.versionName);
        if (version.isAtLeast(4, 4, 0, 0)) {
            state.ticketDate = din.readLong();
            state.ticketValid = din.readBoolean();
            state.ticket = readByteArray(din);
        }

        if (version.isAtLeast(4, 5, 0, 0)) {
            state.installationId = din.readUTF();
            // An installation id that fails the INSTALLATION_ID pattern is kept as an empty string
            // instead of failing the load.
            if (!ValidationPatterns.INSTALLATION_ID.matcher(state.installationId).matches()) {
                state.installationId = "";
            }
            state.hardwareId = din.readUTF();
            state.trial = din.readBoolean();
            state.trialStartDate = din.readLong();
            state.trialEndDate = din.readLong();
            state.serverTime = din.readLong();
            state.licenseInfo = din.readUTF();
        }

        if (version.isAtLeast(4, 6, 0, 0)) {
            state.errorCode = din.readInt();
            state.batchSize = din.readInt();
            // This long is read and discarded; save writes 0L in its slot to keep the layout in
            // step.
            din.readLong();
        }

        if (version.isAtLeast(4, 7, 0, 0)) {
            state.persistOnChange = din.readBoolean();
        }

        if (version.isAtLeast(4, 8, 0, 0)) {
            state.autoUpdateEnabled = din.readBoolean();
            state.nextPollDate = din.readLong();
            state.lastActivationAttempt = din.readInt();
            state.lastSyncAttempt = din.readLong();
            state.retryCount = din.readInt();
        }

        if (version.isAtLeast(4, 9, 0, 0)) {
            // Discarded short; save writes 0 here.
            din.readShort();
            state.retryDelay = din.readInt();
            state.networkAvailable = din.readBoolean();
        }

        if (version.isAtLeast(4, 10, 0, 0)) {
            state.timeoutMillis = din.readLong();
            state.maxRetries = din.readInt();
        }

        if (version.isAtLeast(4, 11, 0, 0)) {
            state.rawResponse = readByteArray(din);
            state.deviceId = readByteArray(din);
            state.verified = din.readBoolean();
        }

        if (version.isAtLeast(4, 13, 1, 0)) {
            state.wifiOnly = din.readBoolean();
            state.locked = din.readBoolean();
            // A discarded long and byte array; save fills these slots with 0 and an empty block.
            din.readLong();
            readByteArray(din);
            if (version.isAtLeast(4, 13, 1, 361)) {
                state.debugMode = din.readBoolean();
            }
        }

        if (version.isAtLeast(4, 14, 0, 0)) {
            state.cacheExpiry = din.readLong();
            state.sessionKey = readByteArray(din);
            // On API level 29 or higher, the loaded session key is dropped when retryCount is
            // below 29.
            if (state.retryCount < 29 && Build.VERSION.SDK_INT >= 29) {
                state.sessionKey = null;
            }
        }

        if (version.isAtLeast(4, 15, 0, 0)) {
            state.cacheEnabled = din.readBoolean();
        }

        if (version.isAtLeast(5, 3, 0, 0)) {
            state.lastActivationAttemptTime = din.readLong();
            state.stage = din.readInt();
        }

        if (version.isAtLeast(5, 8, 0, 0)) {
            state.retryRequestedTime = din.readLong();
        }

        if (version.isAtLeast(5, 9, 0, 1)) {
            state.lastSyncAttemptTime = din.readLong();
            state.firstSyncAttemptTime = din.readLong();
        }

        if (version.isAtLeast(5, 10, 0, 0)) {
            state.cachedPayload = readByteArray(din);
        }

        if (version.isAtLeast(5, 12, 0, 209)) {
            // count sizes both maps; each entry is a UTF key, a framed serialized
            // SdkLicenseException, then its long date.
            int count = din.readInt();
            state.activationAttemptsErrors = new HashMap<>(count);
            state.activationAttemptsErrorsDate = new HashMap<>(count);

            for (int i = 0; i < count; ++i) {
                String key = din.readUTF();

                try {
                    state.activationAttemptsErrors.put(key,
                            (SdkLicenseException) SerializationUtils.deserialize(readByteArray(din)));
                } catch (ClassNotFoundException e) {
                    // A missing exception class surfaces as IOException, like the other load
                    // failures.
                    throw new IOException(e);
                }

                state.activationAttemptsErrorsDate.put(key, din.readLong());
            }

            state.nextBigIntervalHours = din.readInt();
        }

    }

    @Override
    public final void save(final OutputStream out) throws IOException {
        // Header first, so the next load reads the version that StateVersion.save writes.
        state.version.save(out);

        final DataOutputStream dout = new DataOutputStream(out);

        dout.writeBoolean(state.activated);
        dout.writeLong(state.activationDate);
        dout.writeLong(state.expirationDate);
        dout.writeLong(state.lastCheckDate);
        dout.writeLong(state.nextCheckDate);
        // Null strings are written as empty because writeUTF cannot take null.
        dout.writeUTF(state.activationCode == null ? "" : state.activationCode);
        dout.writeUTF(state.licenseKey == null ? "" : state.licenseKey);
        dout.writeLong(state.updateDate);
        dout.writeLong(state.ticketDate);
        dout.writeBoolean(state.ticketValid);
        writeByteArray(dout, state.ticket);
        dout.writeUTF(state.installationId == null ? "" : state.installationId);
        dout.writeUTF(state.hardwareId == null ? "" : state.hardwareId);
        dout.writeBoolean(state.trial);
        dout.writeLong(state.trialStartDate);
        dout.writeLong(state.trialEndDate);
        dout.writeLong(state.serverTime);
        dout.writeUTF(state.licenseInfo != null ? state.licenseInfo : "");

        dout.writeInt(state.errorCode);
        dout.writeInt(state.batchSize);
        // Placeholder for the long that load discards.
        dout.writeLong(0L);
        dout.writeBoolean(state.persistOnChange);
        dout.writeBoolean(state.autoUpdateEnabled);
        dout.writeLong(state.nextPollDate);
        dout.writeInt(state.lastActivationAttempt);
        dout.writeLong(state.lastSyncAttempt);
        dout.writeInt(state.retryCount);

        dout.writeShort((short) 0);
        dout.writeInt(state.retryDelay);
        dout.writeBoolean(state.networkAvailable);
        dout.writeLong(state.timeoutMillis);
        dout.writeInt(state.maxRetries);
        writeByteArray(dout, state.rawResponse);
        writeByteArray(dout, state.deviceId);
        dout.writeBoolean(state.verified);

        dout.writeBoolean(state.wifiOnly);
        dout.writeBoolean(state.locked);
        dout.writeLong(0);
        // An empty framed block in the slot that load reads and discards.
        writeByteArray(dout, null);

        dout.writeBoolean(state.debugMode);

        dout.writeLong(state.cacheExpiry);
        writeByteArray(dout, state.sessionKey);

        dout.writeBoolean(state.cacheEnabled);

        dout.writeLong(state.lastActivationAttemptTime);
        dout.writeInt(state.stage);
        dout.writeLong(state.retryRequestedTime);

        dout.writeLong(state.lastSyncAttemptTime);
        dout.writeLong(state.firstSyncAttemptTime);

        writeByteArray(dout, state.cachedPayload);

        // Keys come from activationAttemptsErrors; both maps must have that many entries so the
        // count written matches the entries load reads back. On a mismatch the exception comes
        // after the earlier fields are already in the stream.
        Object[] keysArray = state.activationAttemptsErrors.keySet().toArray();
        int length = keysArray.length;
        if (length == state.activationAttemptsErrors.size() && length == state.activationAttemptsErrorsDate.size()){
            dout.writeInt(length);
            for (int i = 0; i < length; i++){
                String key = (String) keysArray[i];
                dout.writeUTF(key);
                writeByteArray(dout, SerializationUtils.serialize((Serializable) state.activationAttemptsErrors.get(key)));
                dout.writeLong((Long) state.activationAttemptsErrorsDate.get(key));
            }
            dout.writeInt(state.nextBigIntervalHours);
        } else {
            throw new IOException("Activation attempts errors maps sizes are inconsistent");
        }
    }

    /**
     * null and empty arrays both write length 0 with no checksum or body; an array {1, 2} writes
     * 42, 2, its Arrays.hashCode, then the two bytes.
     */
    public static void writeByteArray(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeByte((byte) 42);
        int length = bytes == null ? 0 : bytes.length;
        out.writeInt(length);
        if (length > 0) {
            out.writeInt(Arrays.hashCode(bytes));
            out.write(bytes, 0, length);
        }

    }
}
