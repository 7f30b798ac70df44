/* Stand-in for the CardStackView fork (me.splm.app.cardstackview), not served by any registry: the members this app uses. */
package me.splm.app.cardstackview;

/** Lengths of the card animations, in milliseconds. */
public enum Duration {
    Fast(100),
    Normal(200),
    Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
