// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): an item that can match a filter.
package eu.davidea.flexibleadapter.items;

import java.io.Serializable;

/**
 * An item that tells whether it matches a filter constraint.
 */
public interface IFilterable<F extends Serializable> {

    boolean filter(F constraint);
}
