/*
 * Abstract StAX input factory base that also declares the Stax2 stream-properties interface; it
 * adds no members.
 */
package stax;

import javax.xml.stream.XMLInputFactory;

import org.codehaus.stax2.XMLStreamProperties;

public abstract class StaxInputFactory extends XMLInputFactory implements XMLStreamProperties {
}
