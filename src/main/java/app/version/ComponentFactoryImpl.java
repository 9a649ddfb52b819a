/*
 * Firebase ComponentFactory with two behaviors. Kind 0 reads a version string from the container's
 * Context through a VersionExtractor and pairs it with traceName in a LibraryVersion. Any other
 * kind builds the wrapped Component's instance inside a trace named traceName.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.FirebaseTrace;

public final class ComponentFactoryImpl implements ComponentFactory {
    // 0: library version extractor, otherwise: traced component factory.
    public final int kind;
    /**
     * Used as the library name for kind 0 and as the trace name otherwise.
     */
    public final String traceName;
    public final Object factory;

    public ComponentFactoryImpl(Object delegate, int kind, String traceName) {
        this.kind = kind;
        this.traceName = traceName;
        this.factory = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0: {
                // The container must be able to provide a Context.
                String version = ((LibraryVersionComponent.VersionExtractor) this.factory).extract((Context) container.get(Context.class));
                return new LibraryVersion(this.traceName, version);
            }
            default: {
                String name = this.traceName;
                Component component = (Component) this.factory;
                try {
                    FirebaseTrace.pushTrace(name);
                    return component.getFactory().create(container);
                } finally {
                    FirebaseTrace.popTrace();
                }
            }
        }
    }
}
