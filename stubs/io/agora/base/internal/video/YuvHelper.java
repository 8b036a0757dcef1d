// Stand-in for the RTC SDK's YuvHelper (io.agora.rtc:full-sdk is a native engine Robolectric
// cannot load; its conversions are native): the I420 -> NV12 conversion in Java.
package io.agora.base.internal.video;

import java.nio.ByteBuffer;

public class YuvHelper {
    /**
     * Writes the Y plane row by row (dropping each row's stride padding), then height/2 rows of
     * interleaved U,V pairs, into dst from index 0. The source positions are left as they are.
     */
    public static void I420ToNV12(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU,
            ByteBuffer srcV, int srcStrideV, ByteBuffer dst, int width, int height) {
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                dst.put(row * width + col, srcY.get(row * srcStrideY + col));
            }
        }
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        int uvStart = width * height;
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                int out = uvStart + row * chromaWidth * 2 + col * 2;
                dst.put(out, srcU.get(row * srcStrideU + col));
                dst.put(out + 1, srcV.get(row * srcStrideV + col));
            }
        }
    }
}
