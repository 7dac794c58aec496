// Stand-in for TinkerPatch's loader. The app is not started by a Tinker loader application, so no
// ApplicationLike exists: it answers null, as the real loader does then.
package com.tinkerpatch.sdk.loader;

import com.tencent.tinker.entry.ApplicationLike;

public class TinkerPatchApplicationLike {

    public static ApplicationLike getTinkerPatchApplicationLike() {
        return null;
    }
}
