package com.norsavia.updater.impl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import com.norsavia.shared.Architecture;
import com.norsavia.shared.Architecture.ArchAbi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import norsavia.core.BasesIndex;
import norsavia.core.ComponentFileResolver;
import norsavia.core.ComponentPaths;
import norsavia.core.IoUtils;

import kotlin.text.g_2;

/**
 * <p/>
 * Utility class that is intended to help to deal with bases archive
 */
public abstract class BasesArchive {

    /**
     * This list is checked before and after unpacking. If it is non-empty, unpackBases throws
     * whatever g_2.g returns.
     */
    public static final ArrayList pendingCallbacks = new ArrayList();

    /**
     * Unpacks bases to specified destination and stores all components
     * paths in config file.
     *
     * @param context        context to open the raw resource with
     * @param res            raw resource id
     * @param destination    destination to unpack bases. Created if missing,
     *                       IOException is thrown if it cannot be created
     * @param unpackEntriesType which entries to unpack
     * @param sdkVersion     To establish if the version is new or not.
     * @throws IOException
     */
    public static void unpackBases(Context context,
                                   int res, File destination,
                                   UnpackEntriesType unpackEntriesType, String sdkVersion) {
        try {
            Iterator iterator = pendingCallbacks.iterator();
            if (iterator.hasNext()) {
                throw g_2.g(iterator);
            }
            // A plain file at the destination path also reaches mkdirs, which then fails and
            // raises IOException.
            if (!destination.exists() || !destination.isDirectory()) {
                // Creating destination directory recursively
                if (!destination.mkdirs()) {
                    throw new IOException(
                            "Failed to create destination folder: " +
                                    destination.getAbsolutePath());
                }
            }
            int unpackArchType;
            final ArchAbi currentArch = Architecture.currentAbi();
            // Maps the ABI to the native unpack code: Arm and Armv7 both give 0, Arm64 gives 1,
            // X86 gives 2 and X64 gives 3. Any other ABI throws.
            switch (currentArch) {
                case Arm:
                case Armv7:
                    unpackArchType = 0;
                    break;
                case Arm64:
                    unpackArchType = 1;
                    break;
                case X86:
                    unpackArchType = 2;
                    break;
                case X64:
                    unpackArchType = 3;
                    break;
                default:
                    throw new IllegalStateException("Unsupported architecture: " + currentArch);
            }
            final BasesIndex index;
            String[] versionIndexFileNames = null;

            int[] versionIndexChecks = null;
            final String[] importantComponentFiles;
            // The index and the list of important files are built only when sdkVersion is
            // non-empty and differs from SDK_VERSION. Otherwise they stay null, as do both index
            // arrays.
            if (!TextUtils.isEmpty(sdkVersion) && !"5.22.1.37".equals(sdkVersion)) {
                index = new BasesIndex(destination);
                final HashMap<String, Long> entries = index.getEntries();
                final int size = entries.size();
                if (size > 0) {
                    String[] names = new String[size];
                    int[] crcs = new int[size];
                    int idx = 0;
                    for (Map.Entry<String, Long> entry : entries.entrySet()) {
                        names[idx] = entry.getKey();
                        // Long check values are narrowed to int, so only their low 32 bits reach
                        // native code. The two arrays share positions, so names[i] pairs with
                        // crcs[i].
                        crcs[idx] = entry.getValue().intValue();
                        idx++;
                    }
                    versionIndexFileNames = names;
                    versionIndexChecks = crcs;
                }
                importantComponentFiles = new String[]{
                        "customization_config.xml",
                        "customization_config_signature",
                        "accessibilitySettings.json",
                        ComponentPaths.fileNames.getConfigFile(),
                        ComponentPaths.fileNames.getSignatureFile(),
                        ComponentPaths.fileNames.getSettingsFile(),
                        ComponentPaths.fileNames.getKeyFile(),
                        STT_CRT,
                        STT_JKS
                };
            } else {
                index = null;
                importantComponentFiles = null;
            }
            // The raw resource is passed as a descriptor plus start offset and length, so native
            // code reads it in place. The descriptor is closed even when unpacking throws.
            final AssetFileDescriptor afd = context.getResources().openRawResourceFd(res);
            try {
                final String[] paths =
                        prepareBasesNative(afd.getParcelFileDescriptor().getFd(),
                                afd.getStartOffset(), afd.getLength(),
                                destination.getAbsolutePath(), unpackEntriesType.ordinal(),
                                unpackArchType, sdkVersion, SDK_VERSION, versionIndexFileNames,
                                versionIndexChecks,
                                importantComponentFiles);
                // Replaces the global resolver with the paths returned by native code.
                ComponentFileResolver.instance = new ComponentFileResolver(paths);
            } finally {
                IoUtils.closeQuietly(afd);
            }
            // The index is deleted only after a successful unpack. An exception leaves it in
            // place.
            if (index != null) {
                index.delete();
            }

            Iterator afterIterator = pendingCallbacks.iterator();
            if (afterIterator.hasNext()) {
                throw g_2.g(afterIterator);
            }
        } catch (Throwable thrown) {
            // Every failure, checked IOException included, is rethrown unchanged, even though the
            // method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }


    private static final String SDK_VERSION = "5.22.1.37";


    private static final String STT_CRT = "certificate.crt";


    private static final String STT_JKS = "httpsca.jks";


    /**
     * The three array arguments are null when unpackBases skips the index.
     */
    public static native String[] prepareBasesNative(int fd, long offset, long length,
                                                     String destination,
                                                     int unpackEntriesType, int unpackArchType,
                                                     String existingSdkVersion,
                                                     String currentSdkVersion,
                                                     String[] versionIndexFileNames,
                                                     int[] versionIndexChecks,
                                                     String[] importantComponentFiles
    ) throws IOException;

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
