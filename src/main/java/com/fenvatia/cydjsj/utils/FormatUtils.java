/*
 * Static helpers that turn raw values into display text: masking ID and phone digits, cutting
 * address prefixes at a province, city or district marker, mapping car-type names and codes,
 * building order-type labels, adding units to numbers, and styling price strings with size and
 * colour spans. Number formatting goes through scaleNumber and scaleNumberString, which round
 * half-up with BigDecimal, so the amount, distance and percent helpers share one two-decimal rule.
 * The address helpers delegate to subString. The price-span and asset helpers reach resources
 * through the application singleton, so they need the app instance to exist.
 */
package com.fenvatia.cydjsj.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.app.OrderTypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class FormatUtils {
    /**
     * 替换身份证代*
     *
     */
    public static String idCardReplaceWithStar(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        }
        // A digit is starred only when six digits come before it and four after it, so an 18-digit
        // number keeps its first 6 and last 4 digits and the middle 8 become '*'.
        return maskByRegex(idCard, "(?<=\\d{6})\\d(?=\\d{4})");
    }

    /**
     * 替换电话号码的代*
     *
     */
    public static String phoneReplaceWithStar(String phone) {
if(TextUtils.isEmpty(phone)){
    return "";
}
        // With 3 leading and 4 trailing digits kept, "13812345678" becomes "138****5678"; an input
        // with 7 or fewer digits comes back unchanged.
        return maskByRegex(phone, "(?<=\\d{3})\\d(?=\\d{4})");
    }

    /**
     * replaceAll tests the lookarounds against the original text, so stars written earlier never
     * stop a later digit from matching.
     */
    private static String maskByRegex(String text, String regex) {
return text.replaceAll(regex,"*");
    }

    /**
     *阿拉伯数字转为中文
     *
     */
    public static String int2Chinese(int num){
        char[] chars = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
        StringBuilder builder = new StringBuilder();

        if(num==0){
            return String.valueOf(chars[0]);
        }

        char[] digits = String.valueOf(num).toCharArray();
        for (char c : digits){
            builder.append(chars[Integer.valueOf(String.valueOf(c))]);
        }

        return builder.toString();
    }

    /**
     * Puts a tab after every digit, including the last, so 42 becomes "4\t2\t".
     */
    public static String readIntSingle(int num){
        char[] digits = String.valueOf(num).toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : digits){
            stringBuilder.append(c).append("\t");
        }
        return stringBuilder.toString();
    }

    /**
     * Two empty or null strings count as unequal here, unlike String.equals.
     */
    public static boolean equal(String s1,String s2){
        return !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && s1.equals(s2);
    }

    public static boolean equalIgnoreCase(String s1,String s2){
        return !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && s1.equalsIgnoreCase(s2);
    }

    /**
     * 去掉位置的省信息
     *
     */
    public static String addrWithoutProvince(AMapLocation aMapLocation){
        if (aMapLocation == null){
            return "";
        }
        String address = aMapLocation.getAddress();
        return subString(address,"省");
    }

    /**
     * Same cut as the AMapLocation overload, applied to a plain address string.
     */
    public static String addrWithoutProvince(String address){
        if (address == null){
            return "";
        }
        return subString(address,"省");
    }

    /**
     * 去掉位置的市信息
     *
     */
    public static String addrWithoutCity(AMapLocation aMapLocation){
        if (aMapLocation == null){
            return "";
        }
        String address = aMapLocation.getAddress();
        return subString(address,"市");
    }

    public static String addrWithoutCity(String address){
        if (address == null){
            return "";
        }
        return subString(address,"市");
    }

    /**
     * 去掉位置的区信息
     *
     */
    public static String addrWithoutDistrict(AMapLocation aMapLocation){
        if (aMapLocation == null){
            return "";
        }
        String address = aMapLocation.getAddress();
        return subString(address,"区");
    }

    public static String addrWithoutDistrict(String address){
        if (address == null){
            return "";
        }
        return subString(address,"区");
    }

    /**
     * Cuts at the first ASCII '(' and then keeps what follows the first '区', so "南山区科技园(北门)"
     * becomes "科技园"; with no '区' the part before '(' is returned.
     */
    public static String addrWithoutDetail(String str){
        if (str == null){
            return "";
        }
        try {
            String address = str;
            if (TextUtils.isEmpty(address)){
                return "";
            }

            int index = address.indexOf("(");
            if (index != -1)
                address = address.substring(0, index);
            return subString(address, "区");

        }catch (StringIndexOutOfBoundsException e){
            return str;
        }

    }


    /**
     * Returns the text after the first occurrence of mark, or the whole string when mark is
     * absent, so "广东省深圳市" with mark "省" gives "深圳市"; null or empty input gives "".
     */
    public static String subString(String str,String mark){
        try {

            int index ;
            String address = str;
            if (TextUtils.isEmpty(address)){
                return "";
            }
            if ((index = address.indexOf(mark)) != -1){
                // Steps past the marker itself so it is not part of the result.
                index ++;
                return address.substring(index);
            }
            return address;
        }catch (StringIndexOutOfBoundsException e){
            return str;
        }
    }


    /**
     * 将上线时间（几点）转换为00:00格式
     * @param minute 当天零点起的分钟数
     */
    public static String getOnLineTime(Long minute) {
        String timeStr = "";
        try {
            DateTime dateTimeNow = new DateTime();
            // Builds today's midnight in the default time zone and adds the minutes, so 90 gives
            // "01:30" and 1500 wraps to "01:00".
            DateTime dateTime = new DateTime(dateTimeNow.getYear(), dateTimeNow.getMonthOfYear(),
                    dateTimeNow.getDayOfMonth(), 0, 0, 0);
            DateTime plusDateTime = dateTime.plusMinutes(Integer.parseInt("" + minute));
            timeStr = plusDateTime.toString("HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * 获取车辆类型serviceType
     * @param carType 车辆类型名称
     */
    public static int getCarTypeForAddCar(String carType) {
        if (ObjectUtils.isEmpty(carType)) {
            return 0;
        }

        int serviceType=0;
        switch (carType){
            case "舒适型":
                serviceType=43;
                break;
            case "豪华型":
                serviceType=37;
                break;
            case "商务型":
                serviceType=45;
                break;
            case "代驾":
                serviceType=40;
                break;
            case "出租车":
                serviceType=42;
                break;
            case "快车":
                serviceType=44;
                break;
            case "顺风车":
                serviceType=55;
                break;
            case "城际专线":
                serviceType=59;
                break;
            case "航空专线":
                serviceType=58;
                break;
        }
        return serviceType;
    }
    /**
     * Each code is found with a substring test, so "13" yields the three 专车 grades followed by
     * 出租车; the output follows the fixed order of these checks whatever the input order, and a
     * repeated digit adds nothing twice.
     */
    public static List<String> getCarTypesTextForAddCar(String carTypes) {
        List<String> carList=new ArrayList<>();
        if(ObjectUtils.isNotEmpty(carTypes)){
            if(carTypes.contains(String.valueOf(1))){
                carList.add("舒适型");
                carList.add("豪华型");
                carList.add("商务型");
            }
            if(carTypes.contains(String.valueOf(2))){
                carList.add("代驾");
            }
            if(carTypes.contains(String.valueOf(3))){
                carList.add("出租车");
            }
            if(carTypes.contains(String.valueOf(4))){
                carList.add("快车");
            }
            if(carTypes.contains(String.valueOf(5))){
                carList.add("顺风车");
            }
            if(carTypes.contains(String.valueOf(6))){
                carList.add("城际专线");
            }
            if(carTypes.contains(String.valueOf(7))){
                carList.add("航空专线");
            }
        }
        return carList;
    }
    /**
     * 获取行程类型描述
     *
     * @param carpool 是否拼车
     */
    public static String getOrderTypeDescription(int bigType, int smallType,
                                                 boolean carpool,int peopleNum) {
        String tripType = OrderTypes.convertNum2TextForBigType(bigType);
        String passengerType = OrderTypes.convertNum2TextForSmallType(smallType);
        String tripWay = carpool ? "拼车" : "不拼车";

        switch (bigType) {
            case 4:
                if(peopleNum>1){
                    return String.format("%s·%s·%s", tripType, tripWay, peopleNum +"人");
                }else{
                return String.format("%s·%s", tripType, tripWay);}
            case 5:
                if(peopleNum>1){
                    return String.format("%s·%s·%s", passengerType, tripWay,peopleNum +"人");
                }else{
                return String.format("%s·%s", passengerType, tripWay);}
            case 6:
                if(peopleNum>1){
                    return String.format("%s·%s·%s", passengerType, tripWay,peopleNum +"人");
                }else{
                return String.format("%s·%s", passengerType, tripWay);}
            default:
                if(peopleNum>1){
                    return String.format("%s·%s·%s", tripType, passengerType, peopleNum +"人");
                }else{
                    return String.format("%s·%s", tripType, passengerType);
                }
        }
    }

    /**
     * 以"元"为单位拼接的金额
     *
     */

    public static String chineseAmount(double amount) {
// Always shows two decimals, so 12.5 gives "12.50元".
return scaleNumberString(amount)+"元";
    }
    /**
     * Keeps the last five characters only when there are more than five, so "6222021234567890"
     * gives "67890"; a string of five or fewer characters gives "" and null throws.
     */
    public static String getBankCardTailNumber(String bankCardTailNumber){
        if(bankCardTailNumber.length()>5){
          return   bankCardTailNumber.substring(bankCardTailNumber.length()-5,bankCardTailNumber.length());
        }else {
          return "";
        }

    }

    /**
     * 以"￥"为单位拼接的金额
     *
     */
    public static String chineseAmountSimple(double amount) {
        // Concatenates a double rather than a plain string, so 12.5 gives "￥12.5" and 12 gives
        // "￥12.0", unlike chineseAmount.
        return "￥"+scaleNumber(amount);
    }

    /**
     * 以"人"为单位拼接数值
     *
     */
    public static String withUnitPeople(int num) {
        return num+"人";
    }

    /**
     * 以"个"为单位拼接数值
     *
     */
    public static String withUnitCount(int num) {
        return num+"个";
    }

    /**
     * 以"km"为单位拼接数值
     *
     */
    public static String distanceKM(double distance) {
        return scaleNumber(distance)+"km";
    }

    /**
     * 以"千米"为单位拼接数值
     *
     */
    public static String distanceKMStr(double distance) {
        return scaleNumber(distance)+"千米";
    }

    /**
     * 以"%"为单位拼接数值
     *
     */
    public static String double2percent(double percent) {
return scaleNumber(percent)+"%";
    }
    /**
     * 判断字符串是否包含null 是 为 "" 否则返回本身
     * */
    public static String getNoNullData(String data) {
        // Matches "null" anywhere in the text, so a value such as "nullable" also becomes ""; a
        // null argument throws.
        if(data.contains("null")){
            return "";
        }else {
            return data;
        }
    }

    /**
     * 字符串为空返回 "" 否则用括号包裹返回
     * */
    public static String getRemark(String data) {
        if(ObjectUtils.isEmpty(data)){
            return "";
        }else{
            return "("+data+")";
        }

    }

    /**
     * 获取assest 里文件的text
     * @param fileName 文件名
     */
    public static String getFromAssets(String fileName){
        InputStream inputStream =null;
        InputStreamReader isr =null;
        String jsonCity = null;
        try {
            inputStream = DrApp.getInstance().getResources().getAssets().open(fileName);
            isr=new InputStreamReader(inputStream);
            // 获取文件的字节数
            int lenght = inputStream.available();
            // available() only sizes the buffer; keeping it at least 1 means read never gets a
            // zero-length array, which would return 0 forever and never reach -1.
            char[] buffer =new char[Math.max(lenght, 1)];
            StringBuilder sb =new StringBuilder();
            int len=0;
            // Reads in chunks until end of stream, so a file larger than the first available()
            // estimate is still read completely.
            while ((len=isr.read(buffer))!=-1){
                sb.append(buffer,0,len);
            }
            jsonCity=sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                // Each stream is closed on its own null check, so a failure in open or in creating
                // the reader still closes whatever was created.
                if(inputStream!=null){
                inputStream.close();
               }
                if(isr!=null){
                    isr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return jsonCity;
    }

    public static SpannableString getTraverAmountOneLines(int type, double amount) {

        //type 拼车1 包车2 寄货3
        String orderType="";
        if(1== type ){
            orderType="拼车价";
        }else if(2==type){
            orderType="包车价";
        }else if(3==type){
            orderType="寄货价";
        }
        // For type 1 and amount 12.5 the text is "拼车价：￥12.5": the colour starts at '￥' (label
        // length + 1) and the double size starts one index later, so only the digits are enlarged;
        // an unknown type leaves the label empty and the text starts at '：'.
        SpannableString spannableString = new SpannableString(orderType+"："+"￥"+amount);
        spannableString.setSpan(new RelativeSizeSpan(2),orderType.length()+2,spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(DrApp.getInstance(),
                                R.color.color_orange)), orderType.length()+1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString getTraverAmountTwoLines(int type, double amount) {

        //type 拼车1 包车2 寄货3
        String orderType="";
        if(1== type ){
            orderType="拼车价";
        }else if(2==type){
            orderType="包车价";
        }else if(3==type){
            orderType="寄货价";
        }
        // For type 1 and amount 12.5 the text is "￥12.5\n拼车价" with length 9; both spans end at 9 −
        // 3 − 1 = 5, just before the newline, so the label line keeps its default style and only
        // the digits after '￥' are enlarged.
        SpannableString spannableString = new SpannableString("￥"+amount+"\n"+
                orderType);
        spannableString.setSpan(new RelativeSizeSpan(1.5f),1,spannableString.length()-orderType.length()-1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(DrApp.getInstance(),
                R.color.color_orange)), 0, spannableString.length()-orderType.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Two-decimal half-up rounding used by the distance, percent and '￥' helpers.
     */
    public static double scaleNumber(double number){
        return scaleNumber(number,2);
    }
    public static double scaleNumber(double number,int scale){
        // valueOf starts from the double's shortest decimal text, so 2.345 is treated as exactly
        // 2.345 and rounds to 2.35.
        BigDecimal decimal =  BigDecimal.valueOf(number);
        decimal = decimal.stripTrailingZeros();
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static String scaleNumberString(double number){
        BigDecimal decimal =  BigDecimal.valueOf(number);
        decimal = decimal.stripTrailingZeros();
        // toPlainString never uses exponent form, so 1.0E7 gives "10000000.00"; a whole number
        // still shows two decimals.
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
    public static String scaleNumberString(double number,int scale){
        BigDecimal decimal =  BigDecimal.valueOf(number);
        decimal = decimal.stripTrailingZeros();
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
    public static double divideForLongType(long dividend,long divisor,int scale){
        // Divides with half-up rounding at the given scale, so 1 and 3 with scale 2 give 0.33; a
        // divisor of 0 throws ArithmeticException.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor),scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static double divideForLongType(long dividend,long divisor){
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor),2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getHourMinuteFormat(int time) {
        // Splits minutes into hours and the remainder, so 135 gives "2小时15分".
        return time / 60 + "小时" + time % 60 + "分";
    }

    /**
     * Maps a service-type code to a label; codes not listed, including the 58 and 59 that
     * getCarTypeForAddCar can return, give "".
     */
    public static String getDetailServiceType(int serviceType) {
        String detailServiceType="";
        switch (serviceType){
            case 37:
                detailServiceType="专车·豪华型";
                break;
            case 43:
                detailServiceType="专车·舒适型";
                break;
            case 45:
                detailServiceType="专车·商务型";
                break;
            case 56:
                detailServiceType="专线";
                break;
            case 42:
                detailServiceType="出租车";
                break;
            case 40:
                detailServiceType="代驾";
                break;
            case 44:
                detailServiceType="快车";
                break;
            case 55:
                detailServiceType="顺风车";
                break;
        }
        return detailServiceType;
    }
}
