/*
 * Abstract ButtonHolder subclass that only forwards the given Class to the superclass constructor.
 */
package app.di.cylafen;

import json.serializers.ButtonHolder;

public abstract class KotlinClassSupport extends ButtonHolder {
    public KotlinClassSupport(Class cls) {
        super(cls);
    }
}
