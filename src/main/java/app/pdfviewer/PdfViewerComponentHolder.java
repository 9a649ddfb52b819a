/*
 * Keeps the PDF viewer's dependency-injection component in a process-wide singleton. The component
 * is stored in a LazyValue created from ComponentFactory2(28) and addressed through a reflected
 * description of the pdfComponent property. The getter and the setter both pass the same delegate
 * and the same property entry.
 */
package app.pdfviewer;

import app.info.Utils2;

import app.bridge3.ModuleDependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.pdfviewer.di.PdfViewerComponent;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di6.ComponentFactory2;

public final class PdfViewerComponentHolder {
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(PdfViewerComponentHolder.class, "pdfComponent", "getPdfComponent()Lru/telvoro/pdfviewer/di/PdfViewerComponent;", 0)};
    public static final PdfViewerComponentHolder instance = new PdfViewerComponentHolder();
    public static final LazyValue pdfComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory2(28));
    public static ModuleDependencyFactory pdfComponentHolder;

    public final PdfViewerComponent getPdfComponent2() {
        KProperty property = delegatedProperties[0];
        LazyValue lazyValue = pdfComponentDelegate;
        PdfViewerComponent value = (PdfViewerComponent) lazyValue.getValue(this, property);
        // A null from the delegate raises IllegalArgumentException, so callers of this getter
        // never receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void setPdfComponent2(PdfViewerComponent component) {
        pdfComponentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
