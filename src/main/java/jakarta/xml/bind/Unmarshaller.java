/*
 * An empty interface with no methods, kept only as a type for unmarshallers.
 */
package jakarta.xml.bind;

public interface Unmarshaller {

}
