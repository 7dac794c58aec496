/*
 * Looks up administrative regions in a local greenDAO table and serves each row as an item in a
 * list indexed by name. Every static lookup except the parent lookup goes through getAll, which
 * builds one query from optional name, adcode and level filters and sorts the rows by name.
 * getAMapCityEntity takes the first row of that result, and getCityAMapCityEntity builds on it to
 * step up from a district to its parent. Each instance is a plain row of name, codes, level and
 * parent code. The IndexableEntity methods read and overwrite the same name field that getName
 * returns.
 */
package com.fenvatia.cydjsj.db.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.PinyinUtils;
import com.fenvatia.cydjsj.db.DatabaseManager;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

import org.greenrobot.greendao.query.QueryBuilder;

public class AMapCityEntity implements Serializable, IndexableEntity {

    private static final long serialVersionUID = -190734710746841476L;

    /**
     * Filters on adcode and passes level on as the level filter. Returns the first match in name
     * order, or null when nothing matches.
     */
    public static AMapCityEntity getAMapCityEntity(String adcode, String level) {
        // Passing null for the name leaves only the adcode filter, plus the level filter when
        // level is one of the three accepted values; any other level string, such as "all", drops
        // the level filter entirely.
        List<AMapCityEntity> list = AMapCityEntity.getAll(null, adcode, level, true);
        AMapCityEntity cityEntity = null;
        if (ObjectUtils.isNotEmpty(list)) {
            cityEntity = list.get(0);
        }
        return cityEntity;
    }

    /**
     * Resolves an adcode to a region at province or city level. A province or city row is returned
     * as it is. A district row is swapped for the row whose adcode equals its parent field, so a
     * district with parent "X" yields the row with adcode "X". A row with any other level value
     * gives null, as does an adcode with no row.
     */
    public static AMapCityEntity getCityAMapCityEntity(String adcode) {
        // "all" is not an accepted level, so getAll matches on adcode alone and the row's own
        // level decides the branch below.
        AMapCityEntity entity = AMapCityEntity.getAMapCityEntity(adcode, "all");
        if (entity != null) {
            String level = entity.getLevel();
            AMapCityEntity cityEntity = null;
            switch (level) {
                case "province":
                case "city":
                    cityEntity = entity;
                    break;
                case "district":
                    // Only one step up is taken; whatever row the parent adcode resolves to is
                    // returned, and its level is not checked.
                    cityEntity = AMapCityEntity.getAMapCityEntity(entity.getParent(), "all");
                    break;
            }
            return cityEntity;
        } else {
            return null;
        }
    }

    /**
     * Any level outside province, city and district, including null, returns every row sorted by
     * name.
     */
    public static List<AMapCityEntity> getAMapCityEntities(String level) {
        return AMapCityEntity.getAll(null, null, level, true);
    }

    /**
     * The name is matched as a substring, so a short fragment can return many regions.
     */
    public static List<AMapCityEntity> getAMapCityEntitiesByName(String cityName, String level) {
        return AMapCityEntity.getAll(cityName, null, level, true);
    }

    /**
     * 获取下级区域
     *
     * @param parent 上级区域
     */
    public static List<AMapCityEntity> getAMapCityEntitiesByParent(String parent) {
        // An empty or null parent returns null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(parent)) {
            return null;
        }
        QueryBuilder<AMapCityEntity> queryBuilder = DatabaseManager.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder();
        queryBuilder.where(AMapCityEntityDao.Properties.parent.eq(parent));
        // No sort is set, so rows come back in the database's default order rather than by name.
        return queryBuilder.list();
    }

    /**
     * Each non-empty argument adds one where condition, and greenDAO joins them with AND. For
     * example, name "Xi" with level "city" returns only city rows whose name contains "Xi". Null
     * or empty arguments add nothing.
     */
    public static List<AMapCityEntity> getAll(String cityName, String cityAdcode, String level, boolean isAsc) {
        CallerLog.i("cityName:" + cityName + "adcode:" + cityAdcode + "level:" + level + "orderAsc:" + isAsc);
        QueryBuilder<AMapCityEntity> queryBuilder = DatabaseManager.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder();
        if (!TextUtils.isEmpty(cityName)) {
            queryBuilder.where(AMapCityEntityDao.Properties.name.like("%" + cityName + "%"));
        }
        if (!TextUtils.isEmpty(cityAdcode)) {
            queryBuilder.where(AMapCityEntityDao.Properties.adcode.eq(cityAdcode));
        }
        if (!TextUtils.isEmpty(level)) {
            // The check ignores case, but the value is passed to eq unchanged, so the stored level
            // must match it exactly.
            boolean isRightLevel = "province".equalsIgnoreCase(level) || "city".equalsIgnoreCase(level) || "district".equalsIgnoreCase(level);
            if (isRightLevel) {
                queryBuilder.where(AMapCityEntityDao.Properties.level.eq(level));
            }
        }
        if (isAsc) {
            queryBuilder.orderAsc(AMapCityEntityDao.Properties.name);
        } else {
            queryBuilder.orderDesc(AMapCityEntityDao.Properties.name);
        }
        List<AMapCityEntity> list = queryBuilder.list();
        // Rows are logged one by one only when there are 1 to 9 of them, which keeps large
        // listings out of the log.
        if (ObjectUtils.isNotEmpty(list) && list.size() < 10) {
            for (int i = 0; i < list.size(); i++) {
                CallerLog.i(list.get(i).toString());
            }
        }
        return list;
    }

    // entity

    private Long entityId;
    private int id;
    /**
     * 城市名称
     */
    private String name;

    /**
     * Set by the constructors and setFieldPinyinIndexBy, but getFirstPY does not read it.
     */
    private String firstPY;

    /**
     * 城市编码
     */
    private String adcode;
    /**
     * 城市代码
     */
    private String citycode;

    /**
     * 级别 ['province','city','district']
     */
    private String level;

    /**
     * 上一节级别
     */
    private String parent;

    public AMapCityEntity(Long entityId, int id, String name, String firstPY, String adcode, String citycode, String level,
            String parent) {
        this.entityId = entityId;
        this.id = id;
        this.name = name;
        this.firstPY = firstPY;
        this.adcode = adcode;
        this.citycode = citycode;
        this.level = level;
        this.parent = parent;
    }

    /**
     * Leaves entityId null.
     */
    public AMapCityEntity(int id, String name, String firstPY, String adcode, String citycode, String level, String parent) {
        this.id = id;
        this.name = name;
        this.firstPY = firstPY;
        this.adcode = adcode;
        this.citycode = citycode;
        this.level = level;
        this.parent = parent;
    }

    public AMapCityEntity() {
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Derives the initial from the current name through PinyinUtils on every call and ignores the
     * stored firstPY field.
     */
    public String getFirstPY() {
        return PinyinUtils.getPinyinFirstLetter(name);
    }

    public void setFirstPY(String firstPY) {
        this.firstPY = firstPY;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    @Override
    public String toString() {
        // Prints the stored firstPY field, which can differ from what getFirstPY returns.
        return "AMapCityEntity{" + "entityId=" + entityId + ", id=" + id + ", name='" + name + '\'' + ", firstPY='" + firstPY + '\'' + ", adcode='" + adcode + '\'' + ", citycode='" + citycode + '\'' + ", level='" + level + '\'' + ", parent='" + parent + '\'' + '}';
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexBy) {
        // Overwrites the name itself, so a value written back by the index changes what getName
        // returns.
        this.name = indexBy;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // Only stored; getFirstPY still computes the initial from the name.
        this.firstPY = pinyin;
    }
}
