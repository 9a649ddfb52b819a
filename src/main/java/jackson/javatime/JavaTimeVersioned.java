package jackson.javatime;

import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.b0_2;

import vd.o_2;

public abstract class JavaTimeVersioned implements Versioned {

    /**
     * VERSION is computed once, at class initialization, from these group and artifact ids.
     */
    public final static b0_2 VERSION = o_2.versionFor("com.fasterxml.jackson.datatype", "jackson-datatype-jsr310");
}
