/*
 * Holds one server reply as a code, a status string, a message and a typed payload. It is filled
 * either through the constructors or, starting from the no-argument constructor, by
 * JsonResultProcessor's JSON parsing. The FormParam annotations name each field's key; msg is
 * keyed as message.
 */
package com.zalnonix.http.model;

import com.zalnonix.http.FormParam;

public class Result<T> {
    @FormParam("code")
    private int code;

    @FormParam("status")
    private String status;

    @FormParam("message")
    private String msg;

    @FormParam("data")
    private T data;

    /**
     * Lets the JSON parser create an empty instance before filling it.
     */
    public Result() {
    }

    /**
     * Leaves code at 0.
     */
    public Result(String status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public Result(int code, String status, String msg, T data) {
        this.code = code;
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
