/*
 * Writes a Firebase Sessions ProcessDetails through the Firebase encoders API as four named
 * fields: processName, pid, importance and defaultProcess. One shared instance and its descriptors
 * are built in the static initializer. The untyped encode arguments are cast, so it must be
 * registered only for ProcessDetails.
 */
package app.session5;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.ProcessDetails;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectEncoder {
    public static final ProcessDetailsEncoder INSTANCE;
    public static final FieldDescriptor defaultProcessDescriptor;
    public static final FieldDescriptor importanceDescriptor;
    public static final FieldDescriptor pidDescriptor;
    public static final FieldDescriptor processNameDescriptor;

    static {
        ProcessDetailsEncoder processDetailsEncoder = new ProcessDetailsEncoder();
        INSTANCE = processDetailsEncoder;
        // These strings are the keys written to the output, so changing one changes the encoded
        // format.
        processNameDescriptor = FieldDescriptor.of("processName");
        pidDescriptor = FieldDescriptor.of("pid");
        importanceDescriptor = FieldDescriptor.of("importance");
        defaultProcessDescriptor = FieldDescriptor.of("defaultProcess");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Passing anything other than ProcessDetails and an ObjectEncoderContext throws
        // ClassCastException.
        ProcessDetails processDetails = (ProcessDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(processNameDescriptor, processDetails.getProcessName());
        // The pid and importance go through the context's numeric add overloads, and
        // defaultProcess through the boolean one, so they are written as primitive values rather
        // than nested objects.
        objectEncoderContext.add(pidDescriptor, processDetails.getPid());
        objectEncoderContext.add(importanceDescriptor, processDetails.getImportance());
        objectEncoderContext.add(defaultProcessDescriptor, processDetails.isDefaultProcess());
    }
}
