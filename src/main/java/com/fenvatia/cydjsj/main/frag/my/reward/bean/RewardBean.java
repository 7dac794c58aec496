package com.fenvatia.cydjsj.main.frag.my.reward.bean;

import com.zalnonix.ui.bean.BaseBean;

/**
 * 打赏bean
 */

public class RewardBean extends BaseBean {
}
