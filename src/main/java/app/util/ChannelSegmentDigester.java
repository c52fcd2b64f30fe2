/*
 * Feeds a window of a file channel into message digests. Each requested piece is mapped read-only
 * and the same bytes go to every digest. offset fixes where the window starts in the file, and a_6
 * reports its length.
 */
package app.util;

import com.google.android.gms.internal.ads.y5_2;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class ChannelSegmentDigester implements y5_2 {
    public long length;
    public final Object channel;
    public long offset;

    @Override // com.google.android.gms.internal.ads.y5_2
    public final long a_6() {
        return this.length;
    }

    @Override // com.google.android.gms.internal.ads.y5_2
    public final void L(MessageDigest[] digests, long start, int count) throws IOException {
        // start is relative to offset. For example, offset 100, start 20 and count 50 map file bytes 120 to
        // 169.
        MappedByteBuffer map = ((FileChannel) this.channel).map(FileChannel.MapMode.READ_ONLY, this.offset + start, count);
        map.load();
        for (MessageDigest messageDigest : digests) {
            // Rewinding before each digest is needed because update consumes the buffer, and later
            // digests would otherwise see no bytes.
            map.position(0);
            messageDigest.update(map);
        }
    }

    public ChannelSegmentDigester(FileChannel channel, long offset, long length) {
        // The length starts as Long.MIN_VALUE and is replaced by the given length on the next
        // lines.
        this.length = Long.MIN_VALUE;
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    /**
     * This constructor sets only the offset, so length keeps Long.MIN_VALUE and the channel is a
     * plain Object.
     */
    public ChannelSegmentDigester(long offset) {
        this.length = Long.MIN_VALUE;
        this.channel = new Object();
        this.offset = offset;
    }
}
