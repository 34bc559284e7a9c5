/*
 * Wraps one framework MediaCodec.CryptoInfo created along with the object.
 */
package decoder;

import android.media.MediaCodec;

public final class CryptoData {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
