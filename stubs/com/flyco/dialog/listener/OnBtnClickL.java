// Stand-in for FlycoDialog (com.flyco.dialog): only the members this app uses.
package com.flyco.dialog.listener;

/** Click on one button of a MaterialDialog. */
public interface OnBtnClickL {
    void onBtnClick();
}
