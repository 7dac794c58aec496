/*
 * Maps numeric order type codes to the Chinese labels shown to the driver, and answers two
 * questions for each big type: whether an order counts as pooled, and whether the real distance
 * must be uploaded when settlement starts. Big types run from 1 to 7, and small types use a
 * separate set of codes. Every method is static and keeps no state, and an unknown code gives an
 * empty string or false.
 */
package com.fenvatia.cydjsj.app;

/**
 * <p>描述：订单类型描述工具类</p>
 */

public class OrderTypes {
    /**
     * 根据订单类型编号展示类型文字
     *
     * @param bigType 订单大类型编号
     * @return 展示出来的文字
     */
    public static String convertNum2TextForBigType(int bigType) {
        // Codes outside 1 to 7 match no case and return the empty string.
        String result = "";
        switch (bigType) {
            case 1:
                result = "专车";
                break;
            case 2:
                result = "代驾";
                break;
            case 3:
                result = "出租车";
                break;
            case 4:
                result = "快车";
                break;
            case 5:
                result = "顺风车";
                break;
            case 6:
                result = "专线";
                break;
            case 7:
                result = "航空专线";
                break;
        }
        return result;
    }

    /**
     * 根据小类型编号返回类型描述
     *
     * @param type 小类型
     * @return 类型描述
     */
    public static String convertNum2TextForSmallType(int type) {
        // Small-type codes are not contiguous; any code not listed, such as 38, returns the empty
        // string.
        String result = "";
        switch (type) {
            case 37:
                result = "豪华型";
                break;
            case 43:
                result = "舒适型";
                break;
            case 45:
                result = "商务型";
                break;
            case 40:
                result = "代驾";
                break;
            case 42:
                result = "出租车";
                break;
            case 44:
                result = "快车";
                break;
            case 51:
                result = "顺风车带货";
                break;
            case 49:
                result = "市内顺风车";
                break;
            case 50:
                result = "跨城顺风车";
                break;
            case 47:
                result = "城际专线";
                break;
            case 56:
                result = "接机";
                break;
            case 57:
                result = "送机";
                break;
        }
        return result;
    }

    /**
     * 是否拼单订单
     *
     * @param bigOrderType 大类型
     * @param isPdOrder    拼单订单标识
     * @return true 代表是拼单订单 false非拼单
     */
    public static boolean isPdOrder(int bigOrderType, boolean isPdOrder) {
        // Only big types 4 and 6 pass the caller's flag through, so isPdOrder(4, true) is true
        // while isPdOrder(1, true) is false.
        switch (bigOrderType) {
            case 1:
            case 2:
            case 3:
            case 7:
                return false;
            case 4:
            case 6:
                return isPdOrder;
            default:
                return false;
        }
    }

    /**
     * 开始结算时是否需要上传实际里程
     *
     * @param bigOrderType 大类型
     * @param isPdOrder    快车拼单订单标识
     */
    public static boolean needRealDistanceOrder(int bigOrderType, boolean isPdOrder) {
        // Types 1 and 2 always need the real distance. Type 4 needs it only when not pooled, so
        // (4, false) gives true and (4, true) gives false. Types 3, 6, 7 and unknown codes give
        // false.
        switch (bigOrderType) {
            case 1:
            case 2:
                return true;
            case 4:
                return !isPdOrder;
            case 3:
            case 6:
            case 7:
            default:
                return false;
        }
    }
}
