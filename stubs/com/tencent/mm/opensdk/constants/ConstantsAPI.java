// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the command types this app checks.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {

    /** Type of a payment request and of its answer. */
    int COMMAND_PAY_BY_WX = 5;
}
