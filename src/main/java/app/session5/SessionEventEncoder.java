/*
 * Writes a Firebase Sessions SessionEvent through the Firebase encoders API as eventType,
 * sessionData and applicationInfo. One shared instance and its descriptors are created in the
 * static initializer. The untyped encode arguments are cast, so it must be registered only for
 * SessionEvent values.
 */
package app.session5;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.SessionEvent;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE;
    public static final FieldDescriptor applicationInfoDescriptor;
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor sessionDataDescriptor;

    static {
        SessionEventEncoder sessionEventEncoder = new SessionEventEncoder();
        INSTANCE = sessionEventEncoder;
        eventTypeDescriptor = FieldDescriptor.of("eventType");
        sessionDataDescriptor = FieldDescriptor.of("sessionData");
        applicationInfoDescriptor = FieldDescriptor.of("applicationInfo");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(eventTypeDescriptor, sessionEvent.getEventType());
        // The session data and application info are passed as objects, so the context writes them
        // as nested values with the encoders registered for their types.
        objectEncoderContext.add(sessionDataDescriptor, sessionEvent.getSessionData());
        // The fields are added in this order, which sets their order in ordered outputs.
        objectEncoderContext.add(applicationInfoDescriptor, sessionEvent.getApplicationInfo());
    }
}
