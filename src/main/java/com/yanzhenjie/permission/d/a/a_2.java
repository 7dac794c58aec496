/*
 * Holds a c_2 target and an optional g.a_2 callback. start passes the target's context and this
 * object to PermissionActivity.permissionSetting, while execute creates a b_2 on the target and
 * starts it with the request code, or -1. onRequestCallback posts the stored callback, with a
 * delay of 100, on the static a shared by every instance.
 */
package com.yanzhenjie.permission.d.a;

import com.yanzhenjie.permission.PermissionActivity;
import com.yanzhenjie.permission.e.c_2;
import com.yanzhenjie.permission.g;

public class a_2 implements PermissionActivity.a_2, g {

    private static final com.yanzhenjie.permission.f.a_2 a = new com.yanzhenjie.permission.f.a_2();

    private g.a_2 c;
    private c_2 b;


    public a_2(c_2 target) {

        this.b = target;

    }


    public void execute() {

        b_2 request=new b_2(b);

        request.start(-1);

    }


    public void execute(int requestCode) {

        b_2 request=new b_2(b);

        request.start(requestCode);

    }


    @Override
    public g onComeback(g.a_2 callback) {

        this.c = callback;

        return this;

    }

    public void cancel() {

    }


    @Override
    public void start() {

        PermissionActivity.permissionSetting(b.getContext(),this);

    }


    @Override
    public void onRequestCallback() {

        a.postDelayed(new Runnable() {

            @Override
            public void run() {

                // Null when onComeback was never called.
                if (c != null) c.onAction();

            }
        }, 100);

    }
}
