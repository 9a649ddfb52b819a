/*
 * Turns a value into JSON text. writeValueAsString takes a buffer from generatorFactory, wraps it
 * in a BufferedStringWriter, creates a generator over it, lets config initialize it and picks the
 * pretty printer. It then hands off to writeCloseableValue, which serializes through an instance
 * that serializerProvider creates from config and valueType and closes the generator. Finally the
 * text is copied out of the writer's buffer, and e() is called on the buffer object on every path.
 */
package app.intents;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.PrettyPrinter;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.Instantiatable;
import com.fasterxml.jackson.databind.JsonMappingException;

import app.errors.FailureUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class ObjectValueWriter implements Versioned, Serializable {
    /**
     * Shared pretty-printer configuration; writeValueAsString compares against it by identity and,
     * on a match, sets a null pretty printer on the generator.
     */
    public static final app.printing.PrettyPrinterConfig defaultPrettyPrinter;
    private static final long serialVersionUID = 1;
    public final AccountCloseStateMachine config;
    public final com.fasterxml.jackson.core.g_2 generatorFactory;
    public final AccrualCategoryItem prettyPrinter;
    public final ke.j_2 serializerProvider;
    public final app.support2.NavigationHelper valueType;

    static {
        String str = PrettyPrinter.f1.value;
        app.printing.PrettyPrinterConfig something = new app.printing.PrettyPrinterConfig();
        something.rootSeparator = str;
        app.printing.PrettyPrinterSpec separators = PrettyPrinter.e1;
        app.printing.PrinterKind none = app.printing.PrinterKind.NONE;
        // Keeps PrettyPrinter.e1 when its objectFieldValueSpacing is already NONE; otherwise
        // builds a new spec with NONE as the first argument and the entry and array-value spacing
        // copied over.
        if (separators.objectFieldValueSpacing != none) {
            app.printing.PrinterKind entrySpacing = separators.objectEntrySpacing;
            app.printing.PrinterKind valueSpacing = separators.arrayValueSpacing;
            separators = new app.printing.PrettyPrinterSpec(none, entrySpacing, valueSpacing);
        }
        something.separators = separators;
        defaultPrettyPrinter = something;
    }

    public ObjectValueWriter(ApplicationFlowInteractor juackserilizer, AccountCloseStateMachine jukafig) {
        this.config = jukafig;
        this.serializerProvider = juackserilizer.serializerProvider;
        this.valueType = juackserilizer.serializerFactory;
        this.generatorFactory = juackserilizer.jsonFactory;
        this.prettyPrinter = AccrualCategoryItem.DEFAULT;
    }

    public final void writeCloseableValue(com.fasterxml.jackson.core.j_2 jSON_Generator, Object obj) {
        TransferViewModel closeFeature = TransferViewModel.CLOSE_CLOSEABLE;
        AccountCloseStateMachine jukafig = this.config;
        boolean booleanValue = jukafig.isEnabled(closeFeature);
        app.support2.NavigationHelper navParams = this.valueType;
        ke.j_2 juackerializerprovider = this.serializerProvider;
        // The close path runs only when config enables CLOSE_CLOSEABLE and the value implements
        // Closeable; otherwise only the generator is closed.
        if (booleanValue && (obj instanceof Closeable)) {
            Closeable closeable = (Closeable) obj;
            try {
                juackerializerprovider.createInstance(jukafig, navParams).serializeValue(jSON_Generator, obj);
            } catch (Exception exception) {
                FailureUtils.closeOnFailAndThrow(jSON_Generator, closeable, exception);
                // Ends the path for the compiler; if closeOnFailAndThrow returned, this line would
                // raise a NullPointerException.
                throw null;
            }
            try {
                // The value is closed before the generator, and only after it serialized without
                // error.
                closeable.close();
            } catch (Exception e) {
                // the value is not closed a second time
                closeable = null;
                FailureUtils.closeOnFailAndThrow(jSON_Generator, closeable, e);
                throw null;
            }
            jSON_Generator.close();
            return;
        }
        try {
            juackerializerprovider.createInstance(jukafig, navParams).serializeValue(jSON_Generator, obj);
        } catch (Exception exception2) {
            Annotation[] xinitDuplicate = FailureUtils.NO_ANNOTATIONS;
            jSON_Generator.o(com.fasterxml.jackson.core.i_2.AUTO_CLOSE_JSON_CONTENT);
            try {
                jSON_Generator.close();
            } catch (Exception exception3) {
                // A failure while closing the generator is attached as suppressed, so the
                // serialization error stays the one thrown.
                exception2.addSuppressed(exception3);
            }
            // The exception goes to both helpers in turn; if neither throws, it is wrapped in a
            // RuntimeException.
            FailureUtils.throwIfIoException(exception2);
            FailureUtils.throwIfRuntimeException(exception2);
            throw new RuntimeException(exception2);
        }
        jSON_Generator.close();
    }

    public final String writeValueAsString(app.values.WritableValue value) {
        JsonProcessingException e;
        IOException e2;
        com.fasterxml.jackson.core.g_2 jobackjack2 = this.generatorFactory;
        com.fasterxml.jackson.core.util.a_2 voltage2 = jobackjack2.i();
        try {
            app.textio.BufferedStringWriter zologeerinputstream = new app.textio.BufferedStringWriter(voltage2);
            com.fasterxml.jackson.core.j_2 jobackjack = jobackjack2.k(zologeerinputstream);
            this.config.initialize(jobackjack);
            AccrualCategoryItem growthspec = this.prettyPrinter;
            PrettyPrinter adjustingprettyprinter = growthspec.prettyPrinter;
            if (adjustingprettyprinter != null) {
                if (adjustingprettyprinter == defaultPrettyPrinter) {
                    jobackjack.C((PrettyPrinter) null);
                } else {
                    // A printer implementing Instantiatable is replaced by the result of its a()
                    // before being set on the generator.
                    if (adjustingprettyprinter instanceof Instantiatable) {
                        adjustingprettyprinter = (PrettyPrinter) ((Instantiatable) adjustingprettyprinter).a();
                    }
                    jobackjack.C(adjustingprettyprinter);
                }
            }
            writeCloseableValue(jobackjack, value);
            app.printing.TextAccumulator buffer = zologeerinputstream.buffer;
            String result = buffer.contentsAsString();
            buffer.releaseBuffers();
            return result;
        } catch (JsonProcessingException e3) {
            e = e3;
            throw sneakyThrow(e);
        } catch (IOException e4) {
            e2 = e4;
            throw sneakyThrow(JsonMappingException.h(e2));
        } finally {
            // Runs on success and on every exception path.
            voltage2.e();
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
