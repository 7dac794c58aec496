// Stand-in for an unidentified library whose static install(Application) DrApp calls first on its
// start-up thread and whose result it ignores. It only records the application.
package com.c.a;

import android.app.Application;

public final class f {

    private static Application installed;

    public static Application install(Application application) {
        installed = application;
        return installed;
    }
}
