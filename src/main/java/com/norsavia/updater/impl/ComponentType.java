package com.norsavia.updater.impl;

/**
 * The SDK's component folders. Bases, Data and Local come first, in this order, as
 * ComponentFileResolver indexes its suffixes by ordinal; Global is the base directory itself.
 */
public enum ComponentType {
    Bases,
    Data,
    Local,
    Global
}
