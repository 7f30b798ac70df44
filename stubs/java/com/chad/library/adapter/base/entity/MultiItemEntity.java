/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by any registry: the members this app uses. */
package com.chad.library.adapter.base.entity;

/** A row of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}: its type picks the layout. */
public interface MultiItemEntity {
    int getItemType();
}
