/*
 * Holds the Version read once at class load for the named group and artifact. It implements
 * Versioned without defining version(), so concrete subclasses must define it.
 */
package app.di.cylafen;

import app.version.ModuleVersionReader;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;

public abstract class JacksonModuleKotlin implements Versioned {
    public static final Version VERSION = ModuleVersionReader.read("com.fasterxml.jackson.module", "jackson-module-kotlin");
}
