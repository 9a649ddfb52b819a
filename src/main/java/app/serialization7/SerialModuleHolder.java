/*
 * Pairs the serializers module taken from SerialModuleDefaults with the version number 2. DEFAULT
 * is one shared instance created at class load.
 */
package app.serialization7;

public final class SerialModuleHolder {

    public static final SerialModuleHolder DEFAULT = new SerialModuleHolder();

    public final kotlinx.serialization.modules.d_2 module;

    public final int version;

    public SerialModuleHolder() {
        kotlinx.serialization.modules.d_2 noSerialization = SerialModuleDefaults.module;
        this.module = noSerialization;
        this.version = 2;
    }
}
