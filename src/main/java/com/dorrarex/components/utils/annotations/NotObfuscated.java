package com.dorrarex.components.utils.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps the marked declaration's name through minification, for JNI and reflective callers.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NotObfuscated {
}
