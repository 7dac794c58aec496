/*
 * Marker view contract for the record detail screen; it adds no methods.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.record.detail;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface RecordDetailActivityView extends BaseDriverActivityView {
}
