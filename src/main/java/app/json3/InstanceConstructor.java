/*
 * Adapts a Gson InstanceCreator to ObjectConstructor by asking the creator for an instance of the
 * stored type on each construct call.
 */
package app.json3;

import com.nimbusds.jose.shaded.gson.InstanceCreator;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceConstructor implements ObjectConstructor {

    public final int kind;

    public final InstanceCreator creator;

    public final Type type;

    public InstanceConstructor(InstanceCreator instanceCreator, Type type, int kind) {
        this.kind = kind;
        this.creator = instanceCreator;
        this.type = type;
    }

    @Override // com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
    public final Object construct() {
        int i = this.kind;
        InstanceCreator instanceCreator = this.creator;
        // Both branches make the same call, so the result depends only on creator and type and
        // never on kind.
        switch (i) {
            case 0:
                return instanceCreator.createInstance(this.type);
            default:
                return instanceCreator.createInstance(this.type);
        }
    }
}
