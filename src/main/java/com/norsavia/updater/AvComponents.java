package com.norsavia.updater;

import com.norsavia.shared.Architecture;
import com.norsavia.shared.Architecture.ArchAbi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Update components. Each maps an ABI to its STT bases file name, built from one stem plus a
 * per-ABI suffix.
 */
public enum AvComponents {
    Kmsh("KMSH2", "mmheur2.mft", "kmsh2", false),

    Smh("SMH2", "smheur2.mft", "smh2", false),

    /**
     * Root check only AV component
     */
    Kmshk("KMSHK2", "kmshk2.mft", "kmshk2", true),

    /**
     * Stab value for releases without AV engine
     */
    NoAv("", "", "", false);

    private final String mComponentName;

    private final String mManifestName;

    private final Map<ArchAbi, String> mSttFiles = new HashMap<ArchAbi, String>();

    private final boolean mRootCheckOnly;

    private AvComponents(String componentName, String manifestName, String sttFileName,
                         boolean rootCheckOnly) {

        mComponentName = componentName;
        mManifestName = manifestName;
        // Example: the stem "kmsh2" gives "kmsh2_i386.stt" on X86 and "kmsh2_arm64.stt" on Arm64.
        // Arm and Armv7 share the "_arm.stt" suffix.
        mSttFiles.put(ArchAbi.X86, sttFileName + "_i386.stt");
        mSttFiles.put(ArchAbi.X64, sttFileName + "_x64.stt");
        mSttFiles.put(ArchAbi.Arm, sttFileName + "_arm.stt");
        mSttFiles.put(ArchAbi.Armv7, sttFileName + "_arm.stt");
        mSttFiles.put(ArchAbi.Arm64, sttFileName + "_arm64.stt");
        mRootCheckOnly = rootCheckOnly;
    }

    /**
     * @param arch specified component architecture
     * @return array of components' stt file names
     */
    public static List<String> getAllSttFileNames(ArchAbi arch) {
        // Every constant, NoAv included, has an entry for each of the five ABIs. An ABI with no
        // entry adds nothing to the list.
        List<String> result = new ArrayList<String>(AvComponents.values().length);
        for (AvComponents comp : AvComponents.values()) {
            final String sttFile = comp.mSttFiles.get(arch);
            if (sttFile != null) {
                result.add(sttFile);
            }
        }
        return result;
    }

    public static String getManifestMask() {
        // This is the suffix shared by the manifest names above, e.g. "mmheur2.mft".
        return "2.mft";
    }

    /**
     * Returns unique name in updater subsystem: KMSH2, SMH2, KMSHK2
     *
     * @return component name
     */
    public String getComponentName() {
        return mComponentName;
    }

    public String getManifestName() {
        return mManifestName;
    }

    /**
     * Returns AV bases file name depends on the provided ABI. File names start with:
     * kmsh2, smh2, kmshk2.
     *
     * @param arch Current architecture, see {@link Architecture#currentAbi()}
     * @return name of AV bases file that can be used by STT,
     * or empty string if it is not supported on this platform
     */
    public String getSttFileName(ArchAbi arch) {
        // The map yields null only for an ABI outside the five mapped ones, and callers get ""
        // instead.
        String sttFile = mSttFiles.get(arch);

        if (sttFile == null) {
            sttFile = "";
        }

        return sttFile;
    }

    public String getSttFileName() {
        return getSttFileName(Architecture.currentAbi());
    }

    public boolean isRootCheckOnlyAvBases() {
        return mRootCheckOnly;
    }

    /**
     * @param componentsString semicolon-separated component names
     * @return the main AV component
     */
    public static AvComponents getMainAvComponentFromComponentsString(String componentsString) {
        // A null componentsString throws NullPointerException.
        List<String> lst = Arrays.asList(componentsString.split(";"));

        // Priority is SMH2, then KMSH2, then KMSHK2, with NoAv when none is listed. Example:
        // "KMSHK2;KMSH2" gives Kmsh.
        AvComponents mainAvComponent = NoAv;
        if (lst.contains(AvComponents.Smh.getComponentName())) {
            mainAvComponent = Smh;
        } else if (lst.contains(Kmsh.getComponentName())) {
            mainAvComponent = Kmsh;
        } else if (lst.contains(Kmshk.getComponentName())) {
            mainAvComponent = Kmshk;
        }
        return mainAvComponent;

    }
}
