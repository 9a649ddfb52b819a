/*
 * Abstract StAX output factory base that also declares the Stax2 stream-properties interface; it
 * adds no members.
 */
package stax;

import javax.xml.stream.XMLOutputFactory;

import org.codehaus.stax2.XMLStreamProperties;

public abstract class StaxOutputFactory extends XMLOutputFactory implements XMLStreamProperties {
}
