/*
 * Writes a Firebase Sessions DataCollectionStatus through the Firebase encoders API as three named
 * fields: performance, crashlytics and sessionSamplingRate. A single shared instance and its field
 * descriptors are created once, in the static initializer. The encode method takes untyped
 * arguments and casts them, so it must be registered only for DataCollectionStatus values.
 */
package app.session5;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.DataCollectionStatus;

import java.io.IOException;

public final class DataCollectionStatusEncoder implements ObjectEncoder {
    public static final DataCollectionStatusEncoder INSTANCE;
    public static final FieldDescriptor crashlyticsDescriptor;
    public static final FieldDescriptor performanceDescriptor;
    public static final FieldDescriptor sessionSamplingRateDescriptor;

    static {
        DataCollectionStatusEncoder dataCollectionStatusEncoder = new DataCollectionStatusEncoder();
        INSTANCE = dataCollectionStatusEncoder;
        // The strings given to FieldDescriptor.of become the field keys in the encoded output, so
        // renaming one changes the written format.
        performanceDescriptor = FieldDescriptor.of("performance");
        crashlyticsDescriptor = FieldDescriptor.of("crashlytics");
        sessionSamplingRateDescriptor = FieldDescriptor.of("sessionSamplingRate");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Another type passed as obj or obj2 fails here with a ClassCastException.
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The fields are added in this order, which is the order they appear in ordered outputs
        // such as JSON.
        objectEncoderContext.add(performanceDescriptor, dataCollectionStatus.getPerformance());
        objectEncoderContext.add(crashlyticsDescriptor, dataCollectionStatus.getCrashlytics());
        objectEncoderContext.add(sessionSamplingRateDescriptor, dataCollectionStatus.getSessionSamplingRate());
    }
}
