/*
 * Annotation visible at runtime, for fields and methods, carrying a name, a namespace and a type;
 * each has a default, so any of them may be left out, and the default type is Null.class.
 */
package jakarta.xml.bind.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import lansaria.mapping.Null;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})

public @interface XmlElementRef {

    public String name() default "##default";
    public String namespace() default "";
    public Class type() default Null.class;

}
