/*
 * Declares a method annotation kept at runtime, with one boolean flag, compatible, that defaults
 * to false.
 */
package com.telroren.pimenton.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Compatible {

    boolean compatible() default false;
}
