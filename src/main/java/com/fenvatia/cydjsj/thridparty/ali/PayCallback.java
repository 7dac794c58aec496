/*
 * Receives the result of AliPayHelper.payV2; exactly one of its two methods is called for each
 * payV2 call.
 */
package com.fenvatia.cydjsj.thridparty.ali;

/**
 * Outcome of an Alipay payment, delivered on the main thread.
 */
public interface PayCallback {

    void paySuccess();

    /**
     * @param resultStatus Alipay's status code, e.g. "6001" when the user cancelled
     * @param memo         Alipay's description of the outcome
     */
    void payFailure(String resultStatus, String memo);
}
