/*
 * Lazily creates one shared link to a remote KashellHelper object over a local socket and calls
 * KDS operations on it. The constructor connects to the socket path in AppServices storage, opens
 * a channel through a ConnectionManager shared via InstanceHolder, and asks that channel for a
 * remote instance by class name. Each call builds a request for that instance's object id, writes
 * its arguments, sends it and reads the reply. finalize takes the link down in the reverse order
 * of creation.
 */
package com.norsavia.internal.kashell;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.norsavia.internal.kds.KdsVerifyResult;
import com.norsavia.updater.impl.ComponentType;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import norsavia.core.AppServices;
import norsavia.core.BufferReader;
import norsavia.core.ConnectionManager;
import norsavia.core.FileUtils;
import norsavia.core.InstanceHolder;
import norsavia.core.IoUtils;
import norsavia.core.LocalSocketConnector;
import norsavia.core.PacketWriter;
import norsavia.core.PendingRequest;
import norsavia.core.ProxyRequest;
import norsavia.core.RemotingChannel;
import norsavia.core.SdkBase2;
import norsavia.core.SocketConnection;

/**
 * Helper for KDS calls on the remote <b>KashellHelper</b> instance.
 */

@NotObfuscated
public final class KashellHelper {

    private final SocketConnection loader;

    private final RemotingChannel context;
    private final ProxyRequest helperObject;

    private static KashellHelper sharedInstance = null;

    /**
     * Synchronized so that concurrent first calls build only one instance; if the constructor
     * throws, the field stays null and the next call tries again.
     */
    public static synchronized KashellHelper getInstance() {
        if (null == sharedInstance) {
            sharedInstance = new KashellHelper();
        }

        return sharedInstance;
    }

    private KashellHelper() {
        AppServices appServices = AppServices.instance;
        if (appServices == null) {
            throw new IllegalStateException(
                    "The rw not initialized yet! Call \" + TAG + \"Init(context) before call getInstance().");
        }
        try {
            // The connection manager is shared through a weak reference
            ConnectionManager connectionManager;
            // Locking on InstanceHolder.class keeps two constructors from each making a manager; a
            // null from get, whether the reference was never set or already cleared, leads to a
            // fresh manager that is stored back.
            synchronized (InstanceHolder.class) {
                connectionManager = (ConnectionManager) InstanceHolder.reference.get();
                if (connectionManager == null) {
                    connectionManager = new ConnectionManager();
                    InstanceHolder.reference = new WeakReference<>(connectionManager);
                }
            }

            loader = LocalSocketConnector.connect(appServices.storage.socketPath, connectionManager);
            context = connectionManager.createConnection(loader);
            helperObject = context.createRemoteInstance("com.norsavia.internal.kashell.KashellHelper");

        } catch (IOException ex) {
            throw new RuntimeException("Failed to create KashellHelper", ex);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            if (sharedInstance != null) {
                sharedInstance = null;
            }
            if (helperObject != null) {
                helperObject.send();
            }

            if (context != null) {
                context.close();
            }

            // Closes the socket last, after the handle and channel that use it are done;
            // super.finalize still runs if any of these steps throws.
            IoUtils.closeQuietly(loader);
        } finally {
            super.finalize();
        }
    }

    public int setKdsTestRoots() {
        return setKdsTestRoots(null);
    }

    /**
     * With a non-null path, kds_roots.json in the Bases component directory is cleared and a copy
     * of that file is written under that name, with any exception ignored. The request then
     * carries 12, 1 and the directory, and the reply's int is returned only when its leading
     * boolean is true.
     */
    public int setKdsTestRoots(String intermidiateCertificatePath) {
        PendingRequest req = helperObject.channel.createRequest(helperObject.objectId);

        String kdsTestRootsDir = SdkBase2.getInstance().getComponentDir(ComponentType.Bases).getAbsolutePath();

        if (intermidiateCertificatePath != null) {
            String[] certificateNames = {"kds_roots.json"};

            try {
                FileUtils.clearFiles(kdsTestRootsDir, certificateNames);

                File testCertificateFile = new File(intermidiateCertificatePath);

                FileUtils.copyFile(testCertificateFile, new File(kdsTestRootsDir, certificateNames[0]));
            } catch (Exception ignored) {
            }
        }

        req.writeInt(12);
        PacketWriter.writeIntValue(req.buffer, 1);
        req.writeString(kdsTestRootsDir);

        BufferReader reader = req.send();
        if (reader != null) {
            boolean valid = reader.readBoolean();
            if (valid) {
                return reader.readInt();
            }
        }

        return -3;
    }

    /**
     * Sends 12, 0, 12 and the flag. The version string is read whenever a reply exists, even when
     * the leading boolean is false and status stays -3; no reply gives -3 and a null version.
     */
    public KdsVerifyResult verifyKds(boolean forceReloadFromFile) {
        PendingRequest req = helperObject.channel.createRequest(helperObject.objectId);

        req.writeInt(12);
        PacketWriter.writeIntValue(req.buffer, 0);
        req.writeInt(12);
        PacketWriter.writeBooleanValue(req.buffer, forceReloadFromFile);

        BufferReader reader = req.send();
        int status = -3;
        boolean valid = false;
        String kdsVersion = null;

        if (reader != null) {
            valid = reader.readBoolean();
            if (valid) {
                status = reader.readInt();
            }
            kdsVersion = reader.readString();
        }

        return new KdsVerifyResult(status, kdsVersion);
    }
}
