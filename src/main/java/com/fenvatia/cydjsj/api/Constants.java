package com.fenvatia.cydjsj.api;

/**
 * Title:Constants<br>
 * Description: 常量类<br>
 */
public class Constants {

    /**
     * One process-wide counter that starts at zero. It is a plain mutable static int, not a final
     * constant, so every reader and writer in the process shares the same value.
     */
    public static int requestCount = 0;

}
