/*
 * Passes the raw response string through unchanged inside a ProcessResult that always reports
 * success and a null message, for callers that want the body as text.
 */
package com.zalnonix.http.parser;

public class StringResultProcessor extends ResultProcessor {
    /**
     * @param resultString 网络返回的原始字符串
     * @return 处理后的结果对象
     * @throws Exception
     */
    @Override
    public ProcessResult<String> process(String resultString) throws Exception {

        return new ProcessResult<String>(resultString) {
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
