/*
 * Holds one choice for a picker widget, with a numeric key, a display name and a description, and
 * gives the picker only the name as the text to show.
 */
package com.fenvatia.cydjsj.main.frag.cygo.registerdriver.option;

import com.contrarywind.interfaces.IPickerViewData;

public class PickerOption implements IPickerViewData {
    private long id;      //键值
    private String name;   //名称
    private String description; //描述

    public PickerOption(long id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
