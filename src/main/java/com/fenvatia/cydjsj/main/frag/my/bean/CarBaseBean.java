/*
 * Holds a vehicle's plate number, color, brand and model type, each mapped to a key through
 * FormParam, and is Serializable. Only the plate and brand setters raise change notices.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 车辆基础数据
 */
public class CarBaseBean extends BaseBean implements Serializable {

    @FormParam("plate_no")
    private String plate_no;

    @FormParam("color")
    private String color;

    @FormParam("brand")
    private String brand;

    @FormParam("modelType")
    private String modelType;

    public CarBaseBean() {
    }

    /**
     * Assigns fields directly and raises no change notices.
     */
    public CarBaseBean(String plate_no, String color, String brand, String modelType) {
    this.plate_no = plate_no;
    this.color = color;
    this.brand = brand;
    this.modelType = modelType;
  }

    public String getPlate_no() {
        return plate_no;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
        // 44 is a fixed property id passed to BaseBean's notifyPropertyChanged.
        notifyPropertyChanged(44);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        // Unlike setPlate_no and setBrand, this setter sends no change notice. setModelType
        // behaves the same way.
        this.color = color;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(29);
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    @Override
    public String toString() {
        return "CarBaseBean{" +
                "plate_no='" + plate_no + '\'' +
                ", color='" + color + '\'' +
                ", brand='" + brand + '\'' +
                ", modelType='" + modelType + '\'' +
                '}';
    }
}
