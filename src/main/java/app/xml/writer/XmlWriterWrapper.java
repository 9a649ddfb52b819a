/*
 * Base for XMLStreamWriter wrappers that delegate to the writer field. It offers close and CDATA
 * writes that rethrow any failure unchanged, checked XMLStreamException included, without
 * declaring it.
 */
package app.xml.writer;

import javax.xml.stream.XMLStreamWriter;

public abstract class XmlWriterWrapper implements XMLStreamWriter {
    public XMLStreamWriter writer;

    public final void closeQuietly() {
        try {
            writer.close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void finish() {
        closeQuietly();
    }

    public final void writeCDataUnchecked(String data) {
        try {
            writer.writeCData(data);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
