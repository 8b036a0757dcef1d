// Stand-in for the RTC SDK's TextureBufferHelper (io.agora.rtc:full-sdk is a native engine
// Robolectric cannot load): no GL thread here; invoke runs the task on the caller's thread and
// returns its result, so it has finished when invoke returns, as on the SDK's GL thread.
package io.agora.base;

import java.util.concurrent.Callable;

public class TextureBufferHelper {
    private final String name;

    private TextureBufferHelper(String name) {
        this.name = name;
    }

    public static TextureBufferHelper create(String name, Object eglContext) {
        return new TextureBufferHelper(name);
    }

    public <T> T invoke(Callable<T> task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new RuntimeException(name + " task failed", e);
        }
    }
}
