/*
 * Wraps a PhotoTaker in a dynamic proxy. bind stores the real taker and returns a proxy that
 * routes every call through invoke. There, a call that needs permissions is first handed to the
 * Checker as a PendingRequest, and it reaches the target only when the checker answers GRANTED.
 */
package com.zalnonix.utils.photo.permission;

import com.zalnonix.utils.photo.core.PhotoTaker;
import com.zalnonix.utils.photo.model.PendingRequest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Puts a permission check in front of a {@link PhotoTaker}: a call that needs permissions runs only
 * when the checker answers GRANTED; otherwise it is dropped (the checker may keep the request and
 * run it later).
 */
public class PhotoTakerProxy implements InvocationHandler {

    public interface Checker {
        PermissionChecker.Status check(PendingRequest request);
    }

    private final Checker checker;
    /**
     * Set by bind; the handler forwards to the target bound most recently.
     */
    private PhotoTaker target;

    private PhotoTakerProxy(Checker checker) {
        this.checker = checker;
    }

    public static PhotoTakerProxy of(Checker checker) {
        return new PhotoTakerProxy(checker);
    }

    public PhotoTaker bind(PhotoTaker target) {
        this.target = target;
        return (PhotoTaker) Proxy.newProxyInstance(PhotoTaker.class.getClassLoader(),
                new Class<?>[]{PhotoTaker.class}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Calls that need no permissions skip the checker and go straight to the target.
        if (PermissionChecker.requiredPermissions(method).length > 0
                && checker.check(new PendingRequest(target, method, args)) != PermissionChecker.Status.GRANTED) {
            // A held-back call gives the caller null; the checker has the PendingRequest and can
            // invoke it later against the same target.
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception, so callers see what a direct call on the taker
            // would have thrown.
            throw e.getCause();
        }
    }
}
