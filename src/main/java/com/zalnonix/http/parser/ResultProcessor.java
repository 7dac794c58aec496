package com.zalnonix.http.parser;

/**
 * Turns the raw text a server sends back (e.g. after an upload) into a result object.
 */
public abstract class ResultProcessor {
    /**
     * @param resultString 网络返回的原始字符串
     * @return 处理后的结果对象
     * @throws Exception when the text cannot be processed
     */
    public abstract ProcessResult<?> process(String resultString) throws Exception;
}
