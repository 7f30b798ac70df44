/* Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: the members this app uses; the album is one plain activity. */
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

/** What the album was asked for (objects that cannot travel in an Intent). */
public final class Setting {
    public static ImageEngine imageEngine;

    private Setting() {
    }
}
