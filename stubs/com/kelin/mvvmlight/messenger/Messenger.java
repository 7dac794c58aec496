// Stand-in for MVVMLight (com.kelin.mvvmlight.messenger.Messenger): token-addressed messages
// between app parts, over RxJava 1 actions.
package com.kelin.mvvmlight.messenger;

import rx.functions.Action0;
import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Recipients register actions under a token; sending to a token (compared with equals) runs the
 * matching actions at once, on the sender's thread. Actions stay registered until the recipient
 * unregisters.
 */
public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    /**
     * Registrations hold the recipient strongly until unregister; MVVMLight's Messenger refers to
     * it through a weak reference.
     */
    private final List<Registration> mRegistrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** The action runs on every sendNoMsg(token). */
    public void register(Object recipient, Object token, Action0 action) {
        mRegistrations.add(new Registration(recipient, token, null, action, null));
    }

    /** The action runs on every send(message, token) whose message is a messageClass. */
    public <T> void register(Object recipient, Object token, Class<T> messageClass, Action1<T> action) {
        mRegistrations.add(new Registration(recipient, token, messageClass, null, action));
    }

    public void sendNoMsg(Object token) {
        for (Registration registration : mRegistrations) {
            if (registration.action != null && token.equals(registration.token)) {
                registration.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration registration : mRegistrations) {
            if (registration.messageAction != null && token.equals(registration.token)
                    && registration.messageClass.isInstance(message)) {
                ((Action1<Object>) registration.messageAction).call(message);
            }
        }
    }

    /** Drops every registration of the recipient. */
    public void unregister(Object recipient) {
        for (Registration registration : mRegistrations) {
            if (registration.recipient == recipient) {
                mRegistrations.remove(registration);
            }
        }
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> messageClass;
        final Action0 action;
        final Action1<?> messageAction;

        Registration(Object recipient, Object token, Class<?> messageClass, Action0 action, Action1<?> messageAction) {
            this.recipient = recipient;
            this.token = token;
            this.messageClass = messageClass;
            this.action = action;
            this.messageAction = messageAction;
        }
    }
}
