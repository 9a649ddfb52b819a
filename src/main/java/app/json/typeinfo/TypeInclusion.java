/*
 * Enumerates type-inclusion styles; requiresObjectContext is true only for METADATA_PROPERTY and
 * PAYLOAD_PROPERTY.
 */
package app.json.typeinfo;

public enum TypeInclusion {
    WRAPPER_ARRAY,
    WRAPPER_OBJECT,
    METADATA_PROPERTY,
    PAYLOAD_PROPERTY,
    PARENT_PROPERTY;

    public boolean requiresObjectContext() {
        return this == METADATA_PROPERTY || this == PAYLOAD_PROPERTY;
    }
}
