// Stand-in for the TinkerPatch hot-patch service, whose patch server can't be reached: a fetch
// never finds a patch, so the settings change nothing, no callback is ever called and no patch
// version is loaded.
package com.tinkerpatch.sdk;

import com.tencent.tinker.entry.ApplicationLike;
import com.tinkerpatch.sdk.server.callback.ResultCallBack;
import com.tinkerpatch.sdk.server.callback.RollbackCallBack;

public class TinkerPatch {

    public static TinkerPatch init(ApplicationLike applicationLike) {
        return new TinkerPatch();
    }

    /**
     * Returns a new object on each call, even before init; the SDK returns the instance made by
     * init and throws if init was not called.
     */
    public static TinkerPatch with() {
        return new TinkerPatch();
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restart) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        return this;
    }

    public TinkerPatch setPatchResultCallback(ResultCallBack callback) {
        return this;
    }

    public TinkerPatch setPatchRollBackCallback(RollbackCallBack callback) {
        return this;
    }

    /** No patch is loaded, so there is no version. */
    public Integer getPatchVersion() {
        return null;
    }

    public TinkerPatch fetchPatchUpdate(boolean immediately) {
        return this;
    }

    public TinkerPatch fetchPatchUpdateAndPollWithInterval() {
        return this;
    }
}
