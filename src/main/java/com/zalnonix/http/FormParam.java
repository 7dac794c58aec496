/*
 * Marks a bean field with the JSON key that HttpManager's field naming strategy reads at runtime
 * in place of the field's Java name.
 */
package com.zalnonix.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The key a bean field has in the server's JSON. HttpManager's Gson names fields by it, so a field
 * without it keeps its Java name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FormParam {
    String value();
}
