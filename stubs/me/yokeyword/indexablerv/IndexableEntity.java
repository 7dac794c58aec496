// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableEntity).
package me.yokeyword.indexablerv;

/**
 * An entity listed by IndexableLayout, grouped by the pinyin of its index field.
 */
public interface IndexableEntity {

    /** Text the entity is indexed by (e.g. a city name). */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin of the index field, worked out when the list is built. */
    void setFieldPinyinIndexBy(String pinyin);
}
