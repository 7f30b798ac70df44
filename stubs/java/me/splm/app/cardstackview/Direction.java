/* Stand-in for the CardStackView fork (me.splm.app.cardstackview), not served by any registry: the members this app uses. */
package me.splm.app.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Where a card goes (or comes from). */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
    public static final List<Direction> VERTICAL = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
    public static final List<Direction> FREEDOM = Collections.unmodifiableList(Arrays.asList(Left, Right, Top, Bottom));
}
