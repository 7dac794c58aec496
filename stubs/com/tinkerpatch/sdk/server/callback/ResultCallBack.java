// Stand-in for TinkerPatch's patch-result callback.
package com.tinkerpatch.sdk.server.callback;

import com.tencent.tinker.lib.service.PatchResult;

public interface ResultCallBack {
    void onPatchResult(PatchResult result);
}
