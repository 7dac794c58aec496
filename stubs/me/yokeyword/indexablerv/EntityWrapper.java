// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.EntityWrapper).
package me.yokeyword.indexablerv;

/**
 * One row of an indexed list: a section title or an entity with its index letter.
 */
public class EntityWrapper<T> {

    static final int TYPE_TITLE = 0;
    static final int TYPE_CONTENT = 1;

    final int itemType;
    /** Letter shown in the index bar, e.g. "A" or "#". */
    final String index;
    /** Text of the section's title row. */
    final String indexTitle;
    final String pinyin;
    final T data;
    /** Position of data in the list given to setDatas, -1 for titles and header sections. */
    final int originalIndex;
    /** The header section the row belongs to, null for rows of the IndexableAdapter. */
    IndexableHeaderAdapter<T> headerAdapter;

    EntityWrapper(int itemType, String index, String indexTitle, String pinyin, T data, int originalIndex) {
        this.itemType = itemType;
        this.index = index;
        this.indexTitle = indexTitle;
        this.pinyin = pinyin;
        this.data = data;
        this.originalIndex = originalIndex;
    }
}
