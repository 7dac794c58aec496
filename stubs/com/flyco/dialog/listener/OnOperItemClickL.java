// Stand-in for FlycoDialog (com.flyco.dialog): only the members this app uses.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/** Click on an item of an ActionSheetDialog; position indexes the items given to it. */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
