/*
 * Runtime-visible marker holding a number and a field name; having no @Target, it fits most
 * declarations.
 */
package com.melnelor.dasc.restaurant.tracer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CheckPoint {
    int value();

    String processFieldName();
}
