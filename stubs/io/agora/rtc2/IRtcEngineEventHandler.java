// Stand-in for the RTC SDK's engine event handler (io.agora.rtc:full-sdk is a native engine
// Robolectric cannot load); the app overrides no event, so it has none.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
}
