package app.support;

import app.flags.FlagHolder;

import xmlschema.NamespacePrefixes;

/**
 * SupportDefault and SupportAlternate inherit this constructor and add nothing.
 */
public abstract class SupportBase extends NamespacePrefixes {
    public SupportBase() {
        // Reading the field makes sure FlagHolder is initialised first.
        int value = FlagHolder.value;
    }
}
