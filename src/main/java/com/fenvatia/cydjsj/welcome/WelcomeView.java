/*
 * View contract for the welcome screen, adding nothing to BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.welcome;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

interface WelcomeView extends BaseDriverActivityView {
}
