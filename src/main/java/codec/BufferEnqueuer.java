/*
 * Interface for queueing codec input buffers, plain or encrypted, with start, flush, shutdown,
 * waiting and parameter updates.
 */
package codec;

import android.os.Bundle;

public interface BufferEnqueuer {
    void start();

    void flush();

    void shutdown();

    void awaitQueueing();

    void queueInputBuffer(int index, int size, int flags, long timeUs);

    void queueSecureInputBuffer(int index, decoder.CryptoData cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);
}
