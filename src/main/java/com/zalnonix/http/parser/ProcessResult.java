/*
 * Holds the object a ResultProcessor parsed and leaves the success test and the message to
 * subclasses. UploadManager passes getResult to onSuccess or getMsg to onError, depending on
 * isSuccessful.
 */
package com.zalnonix.http.parser;

/**
 * What a {@link ResultProcessor} made of a response: the object, whether it counts as success and
 * the message to show when it does not.
 */
public abstract class ProcessResult<T> {
    private final T result;

    public ProcessResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public abstract boolean isSuccessful();

    public abstract String getMsg();
}
