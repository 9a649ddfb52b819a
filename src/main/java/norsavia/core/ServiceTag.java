/*
 * Empty marker interface; BufferWriter stores its remoting channel in a field of this type.
 */
package norsavia.core;

public interface ServiceTag
{
}
