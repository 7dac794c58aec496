/*
 * Holds a reflective call (the target, the method and its arguments) so that it can be made later,
 * once a permission request has been answered. invoke replays the call, lets the method's own
 * runtime exceptions through unchanged and wraps checked exceptions and access failures in
 * IllegalStateException.
 */
package com.zalnonix.utils.photo.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A call on a photo taker held back until its permissions are granted.
 */
public class PendingRequest {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public PendingRequest(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Method getMethod() {
        return method;
    }

    /** Makes the held-back call now. */
    public void invoke() {
        try {
            method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // This is the method's own exception, unwrapped so that callers see it and not the
            // reflection wrapper around it.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
