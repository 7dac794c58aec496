package com.tinkerpatch.sdk.server.callback;

/** Stand-in for TinkerPatch's rollback callback. */
public interface RollbackCallBack {
    void onPatchRollback();
}
