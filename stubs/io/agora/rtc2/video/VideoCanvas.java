// Stand-in for the RTC SDK's VideoCanvas (io.agora.rtc:full-sdk is a native engine Robolectric
// cannot load): the view a video is drawn into, its render mode and the user it shows.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
