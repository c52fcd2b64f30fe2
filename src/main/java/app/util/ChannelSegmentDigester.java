package app.util;

import com.google.android.gms.internal.ads.y5_2;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * Feeds a region of a file channel into digests. offset is where the region starts in the file.
 */
public final class ChannelSegmentDigester implements y5_2 {
    public long length;
    public final Object channel;
    public long offset;

    @Override // com.google.android.gms.internal.ads.y5_2
    public final long a_6() {
        return this.length;
    }

    @Override // com.google.android.gms.internal.ads.y5_2
    public final void L(MessageDigest[] messageDigestArr, long j, int i) throws IOException {
        // j is relative to offset. For example, offset 100, j 20 and i 50 map file bytes 120 to
        // 169.
        MappedByteBuffer map = ((FileChannel) this.channel).map(FileChannel.MapMode.READ_ONLY, this.offset + j, i);
        map.load();
        for (MessageDigest messageDigest : messageDigestArr) {
            // Each update consumes the buffer, so the position is reset before every digest.
            map.position(0);
            messageDigest.update(map);
        }
    }

    public ChannelSegmentDigester(FileChannel fileChannel, long j, long j2) {
        this.length = Long.MIN_VALUE;
        this.channel = fileChannel;
        this.offset = j;
        this.length = j2;
    }

    /**
     * length stays Long.MIN_VALUE with this constructor.
     */
    public ChannelSegmentDigester(long j) {
        this.length = Long.MIN_VALUE;
        this.channel = new Object();
        this.offset = j;
    }
}
