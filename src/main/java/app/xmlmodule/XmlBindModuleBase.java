/*
 * Holds one Version, built once in the static initializer from a group id and an artifact id
 * through AmountCalculator.of, which JakartaXmlBindModule.getVersion returns.
 */
package app.xmlmodule;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;

import app.versioning.AmountCalculator;

public abstract class XmlBindModuleBase implements Versioned {

    public static final Version VERSION;

    static {
        VERSION = AmountCalculator.of(
                "com.fasterxml.jackson.module",
                "jackson-module-jakarta-xmlbind-annotations");
    }
}
