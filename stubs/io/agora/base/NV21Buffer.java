// Stand-in for the RTC SDK's NV21Buffer (io.agora.rtc:full-sdk is a native engine Robolectric
// cannot load): an NV21 frame (Y plane, then interleaved V,U) kept in a byte array.
package io.agora.base;

import java.nio.ByteBuffer;

public class NV21Buffer implements VideoFrame.Buffer {
    private final byte[] data;
    private final int width;
    private final int height;
    private final Runnable releaseCallback;

    public NV21Buffer(byte[] data, int width, int height, Runnable releaseCallback) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.releaseCallback = releaseCallback;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        ByteBuffer y = ByteBuffer.allocateDirect(width * height);
        ByteBuffer u = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        ByteBuffer v = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        y.put(data, 0, width * height);
        for (int i = 0; i < chromaWidth * chromaHeight; i++) {
            v.put(i, data[width * height + 2 * i]);
            u.put(i, data[width * height + 2 * i + 1]);
        }
        y.position(0);
        return JavaI420Buffer.wrap(width, height, y, width, u, chromaWidth, v, chromaWidth, null);
    }

    /**
     * Runs the callback on every call, whereas the RTC SDK's class counts references and runs it
     * only when the count reaches zero.
     */
    @Override
    public void release() {
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
