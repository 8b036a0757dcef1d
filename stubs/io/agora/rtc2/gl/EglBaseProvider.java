// Stand-in for the RTC SDK's EglBaseProvider (io.agora.rtc:full-sdk is a native engine Robolectric
// cannot load): no EGL here; the shared root context is a plain token handed to TextureBufferHelper.
package io.agora.rtc2.gl;

public class EglBaseProvider {
    private static final EglBaseProvider instance = new EglBaseProvider();
    private final EglBase rootEglBase = new EglBase();

    public static EglBaseProvider instance() {
        return instance;
    }

    public EglBase getRootEglBase() {
        return rootEglBase;
    }

    public static class EglBase {
        private final Object eglBaseContext = new Object();

        public Object getEglBaseContext() {
            return eglBaseContext;
        }
    }
}
