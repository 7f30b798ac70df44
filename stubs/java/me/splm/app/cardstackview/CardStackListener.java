/* Stand-in for the CardStackView fork (me.splm.app.cardstackview), not served by any registry: the members this app uses. */
package me.splm.app.cardstackview;

import android.view.View;

/** What happens to the cards of a {@link CardStackLayoutManager}. */
public interface CardStackListener {
    /** The top card is being dragged; ratio is 0 at rest and 1 at half the view's size or more. */
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of the swipe threshold and the card went back. */
    void onCardCanceled();

    /** A card became the top card. */
    void onCardAppeared(View view, int position);

    /** The top card is leaving. */
    void onCardDisappeared(View view, int position);
}
