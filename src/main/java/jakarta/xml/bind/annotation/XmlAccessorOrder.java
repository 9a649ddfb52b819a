/*
 * Annotation visible at runtime, for packages and types, carrying one AccessOrder value that
 * defaults to UNDEFINED; @Inherited lets subclasses of an annotated class report it.
 */
package jakarta.xml.bind.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.ui.compose19.AccessOrder;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface XmlAccessorOrder {

    public AccessOrder value() default AccessOrder.UNDEFINED;

}
