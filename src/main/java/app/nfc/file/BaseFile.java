package app.nfc.file;

import org.slf4j.Logger;

import app.model.ReflectiveModel;
import org.slf4j.LoggerFactory;
import logging.nop.SilentLogger;
import ru.telvoro.nfc.parser.apdu.IFile;

public abstract class BaseFile extends ReflectiveModel implements IFile {
    /**
     * Changing this value stops previously serialised instances from being deserialised into this
     * class.
     */
    private static final long serialVersionUID = -2016039522844322383L;
    public static final Logger logger;

    static {
        LoggerFactory.getLogger(BaseFile.class.getName());
        // The logger is always SilentLogger.INSTANCE. The result of getLogger is not kept.
        logger = SilentLogger.INSTANCE;
    }
}
