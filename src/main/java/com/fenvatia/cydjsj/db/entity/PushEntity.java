/*
 * Holds one push record as a row for PushEntityDao: a database key plus a numeric id, title and
 * push type.
 */
package com.fenvatia.cydjsj.db.entity;

import com.zalnonix.ui.bean.BaseBean;

public class PushEntity extends BaseBean {

    /**
     * Null until PushEntityDao inserts the object and writes the SQLite row id back.
     */
    private Long entityId;
    /**
     * 唯一id
     */
    private long uniquelyId;
    /**
     * title is an int and is stored in an INTEGER column.
     */
    private int title;
    /**
     * 推送类型
     */
    private int pushType;

    public PushEntity(Long entityId, long uniquelyId, int title, int pushType) {
        this.entityId = entityId;
        this.uniquelyId = uniquelyId;
        this.title = title;
        this.pushType = pushType;
    }

    /**
     * Leaves entityId null, the form for new records, so insert gets a key assigned.
     */
    public PushEntity(long uniquelyId, int title, int pushType) {
        this.uniquelyId = uniquelyId;
        this.title = title;
        this.pushType = pushType;
    }

    public PushEntity() {
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public long getUniquelyId() {
        return uniquelyId;
    }

    public void setUniquelyId(long uniquelyId) {
        this.uniquelyId = uniquelyId;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    @Override
    public String toString() {
        return "PushEntity{" + "entityId=" + entityId + ", uniquelyId=" + uniquelyId + ", title=" + title + ", pushType=" + pushType + '}';
    }
}
