/*
 * Pairs four XML schema namespace URIs with short labels in a HashMap built inside the static
 * initializer when the class loads.
 */
package xmlschema;

import java.util.HashMap;

public abstract class NamespacePrefixes {

    static {
        // Filled once at class load and not kept afterwards.
        HashMap<String, String> builtinNamespaces = new HashMap<>();
        // Each key is a namespace URI and each value its label, so each URI yields exactly one
        // label.
        builtinNamespaces.put("http://www.w3.org/XML/1998/namespace", "dtd");
        builtinNamespaces.put("http://relaxng.org/ns/structure/0.9", "relaxng");
        builtinNamespaces.put("http://www.w3.org/2001/XMLSchema", "w3c");
        builtinNamespaces.put("http://www.thaiopensource.com/trex", "trex");
    }
}
