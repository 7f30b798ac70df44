/* Stand-in for the beyondsw card-slide view (com.beyondsw.lib.widget.rebound), not served by any registry: the card base class this app extends. */
package com.beyondsw.lib.widget.rebound;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** One card of a card stack: it makes its own view. */
public abstract class BaseCardItem {

    protected Context mContext;

    public BaseCardItem(Context context) {
        this.mContext = context;
    }

    /** The card's view; {@code convertView} is an older view of this card that may be reused, or null. */
    public abstract View getView(View convertView, ViewGroup parent);
}
