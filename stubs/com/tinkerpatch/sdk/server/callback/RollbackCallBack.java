// Stand-in for TinkerPatch's rollback callback.
package com.tinkerpatch.sdk.server.callback;

public interface RollbackCallBack {
    void onPatchRollback();
}
