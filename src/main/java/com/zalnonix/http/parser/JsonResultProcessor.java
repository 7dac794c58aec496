/*
 * Parses the raw response string into a Result with fastjson and wraps it in a ProcessResult that
 * reports success and a null message whatever code or status the reply carries. Parse errors
 * propagate to the caller.
 */
package com.zalnonix.http.parser;

import com.alibaba.fastjson.JSON;
import com.zalnonix.http.model.Result;

public class JsonResultProcessor extends ResultProcessor {
    /**
     * @param resultString 网络返回的原始字符串
     * @return 处理后的结果对象
     * @throws Exception
     */
    @Override
    public ProcessResult<Result> process(String resultString) throws Exception {

        return new ProcessResult<Result>(JSON.parseObject(resultString, Result.class)) {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public String getMsg() {
                return null;
            }
        };
    }
}
