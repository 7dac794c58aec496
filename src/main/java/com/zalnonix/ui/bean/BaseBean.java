/*
 * Base class for observable beans that can also turn themselves into string form parameters by
 * reflection. getParams reads the fields of the runtime class and of its direct superclass and
 * skips null values. It keys each value by its FormParam value, or by the field name when the
 * annotation is absent.
 */
package com.zalnonix.ui.bean;

import android.databinding.BaseObservable;

import com.zalnonix.http.FormParam;
import com.zalnonix.utils.CallerLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BaseBean extends BaseObservable {

    /**
     * Returns null when the runtime class declares no fields. For ActionBarBean the int titleColor
     * is never null, so it always appears, for example as "0".
     */
    public Map<String, String> getParams() {
        Class clz = this.getClass();//子类对象的class对象
        Class superClz = clz.getSuperclass();//父类的字节码对象
        Field[] fields = clz.getDeclaredFields();//获取本类public、protected、private声明的字段数组
        Field[] superFields = superClz.getDeclaredFields();//父类字段
        if (fields == null || fields.length == 0) {//为空，直接返回null
            return null;
        }

        Map<String, String> map = new HashMap<>();
        try {//获取本类声明字段
            for (Field f : fields) {
                f.setAccessible(true);//忽略修饰符检查

                //字段为空则跳过
                if (f.get(this) == null) {
                    continue;
                }

                FormParam key = f.getAnnotation(FormParam.class);
                map.put(key == null ? f.getName() : key.value(), String.valueOf(f.get(this)));
            }
            //父类声明字段
            for (Field fieldP : superFields) {
                fieldP.setAccessible(true);
                if (fieldP.get(this) == null) {
                    continue;
                }
                FormParam keyP = fieldP.getAnnotation(FormParam.class);
                map.put(keyP == null ? fieldP.getName() : keyP.value(), String.valueOf(fieldP.get(this)));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            CallerLog.i("BaseParams:toMap:IllegalAccessException: " + e.toString());

        }
        return map;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                '}';
    }
}
