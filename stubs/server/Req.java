// Part of the stand-in for the company's driver server (see DriverServer): one parsed request.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of a request (query, url-encoded form and multipart text parts together), its
 * uploaded files and the login token it carries.
 */
final class Req {

    /** An answer other than plain success: its code and message go into the envelope. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A successful answer with its own message. */
    static final class Reply {
        final String message;
        final Object data;

        Reply(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    final String method;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    String token;
    /** This server's address for links it hands out, e.g. "http://127.0.0.1:8090/api/". */
    String base;

    Req(String method) {
        this.method = method;
    }

    /** The field's value, or "" when it is missing. */
    String str(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** @throws Fail when the field is missing or empty */
    String need(String name) throws Fail {
        String value = str(name);
        if (value.isEmpty()) {
            throw new Fail(Api.FAIL, "缺少参数 " + name);
        }
        return value;
    }

    double num(String name, double otherwise) throws Fail {
        String value = str(name);
        if (value.isEmpty() || value.equals("null")) {
            return otherwise;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Fail(Api.FAIL, "参数 " + name + " 不是数字");
        }
    }

    int integer(String name, int otherwise) throws Fail {
        return (int) num(name, otherwise);
    }

    long lng(String name, long otherwise) throws Fail {
        return (long) num(name, otherwise);
    }

    /**
     * A value the app sends through EncryptUtils.encryptHttp/encrypt (Base64 of the UTF-8 text),
     * decoded. A phone number or card number that arrives as plain digits is taken as it is.
     */
    String decoded(String name) throws Fail {
        String value = str(name);
        if (value.isEmpty() || value.matches("\\d+")) {
            return value;
        }
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(Api.FAIL, "参数 " + name + " 编码错误");
        }
    }
}
