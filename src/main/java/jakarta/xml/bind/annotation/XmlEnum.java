/*
 * Annotation visible at runtime, for types, carrying one Class value that defaults to
 * String.class.
 */
package jakarta.xml.bind.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface XmlEnum {

    Class value() default String.class;

}
