/*
 * An abstract XMLEventFactory subtype with no members; concrete subclasses must implement every
 * abstract factory method.
 */
package app.fenronix;

import javax.xml.stream.XMLEventFactory;

public abstract class ExtendedXmlEventFactory extends XMLEventFactory {}
