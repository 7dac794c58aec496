/*
 * Filters Retrofit answers before they reach subclasses: onResponse forwards only accepted ones to
 * onSuccess, and every rejection or transport failure ends in a log line and nothing more.
 */
package com.zalnonix.http.callback;

import com.zalnonix.http.model.Result;
import com.zalnonix.utils.CallerLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that passes on only success: an HTTP 2xx answer whose body, when it is a
 * {@link Result}, carries code 200 (or code 0 with status "OK"). Anything else is only logged.
 */
public abstract class HttpCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A body that is not a Result, including a null body such as that of a 204 answer, passes
        // on the HTTP status alone.
        if (response.isSuccessful() && (!(body instanceof Result) || isOk((Result) body))) {
            onSuccess(call, response);
        } else {
            // For a non-2xx answer Retrofit leaves body null, so the log shows the status followed
            // by null.
            CallerLog.i(call.request().url() + " failed: " + response.code() + " " + body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        CallerLog.i(call.request().url() + " failed: " + t);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    private static boolean isOk(Result result) {
        // A null status fails the second test, since equalsIgnoreCase(null) is false.
        return result.getCode() == 200 || (result.getCode() == 0 && "OK".equalsIgnoreCase(result.getStatus()));
    }
}
