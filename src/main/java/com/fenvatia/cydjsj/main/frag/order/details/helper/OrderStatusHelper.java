/*
 * Turns an integer order status into display flags and text for the order details screen. Each
 * flag method returns 1 to show and 0 to hide, and any status that no case lists falls to the
 * default branch, which gives 0 or an empty string. IsShowPayView does not test the number
 * directly: it first looks up the status label through OrderStatus, so changing a label also
 * changes its result.
 */
package com.fenvatia.cydjsj.main.frag.order.details.helper;

public class OrderStatusHelper {

    /**
     * 判断根据当前状态是否需要显示出行的视图
     */
    public static int IsShowGoTripView(int status){
        // Starts at 0 so unlisted statuses stay hidden; the two case groups both set 1, so only
        // statuses 5, 6, 11 and 12 return 1.
        int isShow= 0;
        switch (status){
            case 11:
            case 12:
                isShow = 1;
                break;
            case 5:
            case 6:
                isShow = 1;
                break;
            default:
                break;
        }

        return  isShow;
    }

    /**
     * 判断订单状态是否需要显示取消的按钮字段
     */
    public static int OrderCancelViewIsShow(int status){
        // Returns 1 only for statuses 1, 4, 5 and 6, and 0 for every other value.
        int isShow= 0;
        switch (status){
            case 1:
            case 4:
            case 5:
            case 6:
                isShow = 1;
                break;
            default:
                break;
        }

        return  isShow;
    }

    /**
     * 判断订单状态是否需要显示订单的价格和订单判断距离
     */
    public static int OrderViewShow(int status){
        // Returns 1 only for statuses 5 and 11.
        int isShow = 0;
        switch (status){
            case 5:
            case 11:
                isShow = 1;
                break;
            default: break;
        }
        return  isShow;
    }

    /**
     * 根据订单状态返回状态的文字
     */
    public static String OrderStatus(int status){
        // Statuses 3, 4, 7, 9 and 10 share one label, and 1 and 2 share another; 8 and any value
        // outside 1 to 12 return the empty string.
        String orderStatus = "";
        switch (status){
            case 1: orderStatus = "未开始";
                break;
            case 2:
                orderStatus = "未开始";
                break;
            case 3:orderStatus = "进行中";//已接乘客
                break;
            case 4:orderStatus = "进行中";//已到终点
                break;
            case 5://已支付
                orderStatus = "已支付";
                break;
            case 6:
                orderStatus = "已取消";
                break;
            case 7:orderStatus = "进行中";//等待乘客上车
                break;
            case 9:orderStatus = "进行中";//已到达起点,等待上车
                break;
            case 10:orderStatus = "进行中";//已出发
                break;
            case 11:orderStatus = "未支付";
                break;
            case 12:orderStatus = "已完成";
                break;
            default:break;
        }

        return  orderStatus;
    }



    /**
     * Gives a progress sentence only for statuses 3, 4, 7, 9 and 10; every other status gets the
     * empty string.
     */
    public static String getStrIng(int status){
        String progressText = "";

        switch (status){
            case 9:
                progressText = "已到达起点,等待乘客上车";
                break;
            case 3://已接到乘客
                progressText = "已接到乘客,正在前往目的地";
                break;
            case 4://已到达终点
                progressText = "已到达目的地,请尽快确认费用";
                break;
            case 7://等待乘客上车
                progressText = "等待中,等待乘客上车";
                break;
            case 10:
                progressText = "已出发去接乘客,未到达上车地点";
            // Case 10 has no break and falls into default, which only breaks, so its text is kept.
            default:break;
        }

        return  progressText;
    }

    /**
     * 根据当前订单的状态
     * 判断是否显示支付的按钮
     */
    public static int IsShowPayView(int status){
        // Trace: 11 maps to "未支付" and returns 0; 12 maps to "已完成" and returns 1; 8 maps to "" and
        // reaches default, returning 0.
        String orderStatus = OrderStatus(status);
        int isshow = 0;
        switch (orderStatus){
            case "未支付":
                isshow = 0;
                break;
            case "进行中":
            case "已支付":
            case "未开始":
            case "已完成":
            case "已取消":
                isshow = 1;
                break;
            default:
                isshow = 0;
                break;
        }


        return  isshow;
    }


}
