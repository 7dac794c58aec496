package com.tinkerpatch.sdk;

import com.tencent.tinker.entry.ApplicationLike;
import com.tinkerpatch.sdk.server.callback.ResultCallBack;
import com.tinkerpatch.sdk.server.callback.RollbackCallBack;

/**
 * Stand-in for the TinkerPatch hot-patch service, whose patch server can't be reached: it keeps
 * the settings it is given, and a fetch never finds a patch, so no callback is ever called and no
 * patch version is loaded.
 */
public class TinkerPatch {

    private static TinkerPatch instance;

    private final ApplicationLike applicationLike;
    private boolean rollbackOnScreenOff;
    private boolean restartOnScreenOff;
    private int fetchIntervalHours;
    private ResultCallBack resultCallBack;
    private RollbackCallBack rollbackCallBack;

    private TinkerPatch(ApplicationLike applicationLike) {
        this.applicationLike = applicationLike;
    }

    public static synchronized TinkerPatch init(ApplicationLike applicationLike) {
        instance = new TinkerPatch(applicationLike);
        return instance;
    }

    public static synchronized TinkerPatch with() {
        if (instance == null) {
            instance = new TinkerPatch(null);
        }
        return instance;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        rollbackOnScreenOff = rollback;
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restart) {
        restartOnScreenOff = restart;
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        fetchIntervalHours = hours;
        return this;
    }

    public TinkerPatch setPatchResultCallback(ResultCallBack callback) {
        resultCallBack = callback;
        return this;
    }

    public TinkerPatch setPatchRollBackCallback(RollbackCallBack callback) {
        rollbackCallBack = callback;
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
