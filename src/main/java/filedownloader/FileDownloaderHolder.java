/*
 * Single holder, created in the static initializer, through which code gets the file downloader
 * component. The component comes from componentDelegate, built from a DependencyProvider.
 * getComponent reads it using the property descriptor stored in componentProperties and fails with
 * IllegalArgumentException when the delegate yields null.
 */
package filedownloader;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import c2c.DependencyProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.filedownloaderV2.di.FileDownloaderComponent;

public final class FileDownloaderHolder {
    public static final LazyValue componentDelegate;
    public static final KProperty[] componentProperties;
    public static ServiceModuleFactory dependencies;
    public static final FileDownloaderHolder instance;

    static {
        // The descriptor array is filled before the delegate is created; getComponent reads only
        // its first entry.
        componentProperties = new KProperty[]{Utils2.mutableProperty(FileDownloaderHolder.class, "component", "getComponent()Lru/telvoro/filedownloaderV2/di/FileDownloaderComponent;", 0)};
        FileDownloaderHolder fileDownloaderHolder = new FileDownloaderHolder();
        instance = fileDownloaderHolder;
        componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(24));
    }

    public final FileDownloaderComponent getComponent() {
        KProperty property = componentProperties[0];
        FileDownloaderComponent component = (FileDownloaderComponent) componentDelegate.getValue(this, property);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

}
