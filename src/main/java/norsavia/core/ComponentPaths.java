package norsavia.core;

import com.norsavia.updater.impl.ComponentType;

import java.io.File;

public abstract class ComponentPaths {
    public static String rootDir;
    public static FileNameProvider fileNames;
    public static final LocalStatusImpl pathResolver;
    public static String appName;
    public static final Settings settings;

    /**
     * Both rootDir and ComponentFileResolver.instance must be set. rootDir is checked first, so
     * when both are missing the IllegalStateException is the one thrown.
     */
    public static File getComponentFile(ComponentType component) {
        String dir = rootDir;
        if (dir == null) {
            throw new IllegalStateException("The vm not initialized yet! Call \" + TAG + \"Init(context) before call getInstance().");
        } else {
            ComponentFileResolver resolver = ComponentFileResolver.instance;
            if (resolver == null) {
                throw new IllegalArgumentException("Init is not called");
            } else {
                return resolver.fileFor(dir, component);
            }
        }
    }

    static {
        // fileNames is not final, so this default can be replaced after class initialisation.
        pathResolver = new LocalStatusImpl();
        settings = new Settings();
        fileNames = new DefaultFileNames();
    }
}
