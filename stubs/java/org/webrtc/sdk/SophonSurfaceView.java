/* Stand-in for the AliRTC SDK's video surface (org.webrtc.sdk.SophonSurfaceView, shipped inside the
   AliRTC SDK, Aliyun repository only, native renderer): a plain SurfaceView; the stand-in engine
   (com.alivc.rtc.AliRtcEngine) renders nothing into it. */
package org.webrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }

    public SophonSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
