/*
 * Keeps a map of named long values in memory and persists it as a serialized byte payload on the
 * owning SettingsStore. The constructor restores the map from that payload. putSegment updates one
 * entry, and save then writes the whole map back, marking the owner dirty only when the bytes
 * differ and always asking it to flush.
 */
package norsavia.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class DiscoverySegmentStore {

    public final Map<String, Long> segments;

    public final SettingsStore owner;

    public DiscoverySegmentStore(SettingsStore store) {
        owner = store;
        Map<String, Long> loaded = new HashMap<String, Long>();
        if (store.cachedPayload != null) {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(store.cachedPayload));
                int version = objectInputStream.readInt();
                // The payload is an int version followed by the serialized map. Only version 1 is
                // read; any other version escapes the constructor as a RuntimeException.
                if (version == 1) {
                    loaded = (Map) objectInputStream.readObject();
                } else {
                    throw new RuntimeException("Unknown discovery segments version: " + version);
                }
            } catch (IOException | ClassNotFoundException e) {
            }
        }

        // A missing or unreadable payload leaves the map empty instead of failing.
        segments = loaded;
    }

    public void save() {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeInt(1);
            // Holding the same lock as putSegment keeps the map from changing while it is
            // serialized.
            synchronized (segments) {
                oos.writeObject(segments);
            }
            byte[] data = baos.toByteArray();
            if (!Arrays.equals(owner.cachedPayload, data)) {
                owner.cachedPayload = data;
                owner.dirty = true;
            }
        } catch (IOException e) {
        } finally {
            IoUtils.closeQuietly(oos);
            IoUtils.closeQuietly(baos);
            owner.flush();
        }
    }

    public void putSegment(String key, long value) {
        synchronized (segments) {
            segments.put(key, value);
        }
        save();
    }
}
