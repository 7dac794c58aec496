/*
 * Carries one push message and uses a local database table to remember which messages have already
 * been handled. The handler deserialises a message into this bean, asks hasPushId whether its
 * uniquelyId is already stored, and then calls insertPushId to record it. The stored row keeps the
 * id, title and push type, but not the content. Both database methods hold the lock on the
 * PushBean class while they run.
 */
package com.fenvatia.cydjsj.thridparty.push;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.PushEntity;
import com.fenvatia.cydjsj.db.entity.PushEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

public class PushBean extends BaseBean{
    @FormParam("uniquelyId")
    private long uniquelyId;
    /**
     * Despite its name, title is an integer that PushHandler uses as the message kind, for example
     * 1 for a new order and 4 for a cancellation.
     */
    @FormParam("title")
    private int title;
    @FormParam("pushType")
    private int pushType;
    /**
     * Holds a JSON payload that is decoded into an order for kinds 1 and 4; an empty content makes
     * the handler drop the message.
     */
    @FormParam("content")
    private String content;

    public PushBean(){}

    public PushBean(long uniquelyId, int title, int pushType, String content) {
        this.uniquelyId = uniquelyId;
        this.title = title;
        this.pushType = pushType;
        this.content = content;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "PushBean{" +
                "uniquelyId=" + uniquelyId +
                ", title=" + title +
                ", pushType=" + pushType +
                ", content=" + content +
                '}';
    }

    /**
     * 将收到的推送消息放入缓存
     */
    public void insertPushId() {
        synchronized (PushBean.class) {
            // Callers check hasPushId before this insert, so each uniquelyId is normally stored
            // only once.
            DatabaseManager.getInstance().getDaoSession().getPushEntityDao().insert(new PushEntity(getUniquelyId(), getTitle(), getPushType()));
        }
    }

    /**
     * 判断是否收到相同的推送消息
     */
    public static synchronized boolean hasPushId(long uniquelyId) {
        // The static synchronized modifier already holds the PushBean class lock; this block also
        // takes the DatabaseManager class lock around the count query.
        synchronized (DatabaseManager.class) {
            QueryBuilder<PushEntity> qb = DatabaseManager.getInstance().getDaoSession().getPushEntityDao().queryBuilder();
            qb.where(PushEntityDao.Properties.UniquelyId.eq(uniquelyId));
            long count = qb.buildCount().count();
            CallerLog.info(count);
            // A single matching row is enough for the message to count as already received.
            return count > 0;
        }
    }
}
