// Stand-in for MVVMLight (com.kelin.mvvmlight.command.ReplyCommand): an action bound to a view
// event, over RxJava 1 actions.
package com.kelin.mvvmlight.command;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Runs the wrapped action when executed; an Action1 receives the parameter of execute(T).
 */
public class ReplyCommand<T> {

    private Action0 mAction;
    private Action1<T> mParamAction;

    public ReplyCommand(Action0 action) {
        mAction = action;
    }

    public ReplyCommand(Action1<T> action) {
        mParamAction = action;
    }

    /** Runs the command; an Action1 receives null. */
    public void execute() {
        execute(null);
    }

    /** Runs the command; an Action0 ignores the parameter. */
    public void execute(T parameter) {
        // In this stub, execute() on an Action1 command and execute(T) on an Action0 command both
        // run the action; MVVMLight's ReplyCommand runs nothing in those two cases.
        if (mAction != null) {
            mAction.call();
        } else {
            mParamAction.call(parameter);
        }
    }
}
