/*
 * Forwards content type and length to the wrapped body. On the first source() call it wraps that
 * body's source, so every read adds to a running byte count and notifies the listener.
 */
package com.example.newenergy.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download body and reports, while it is read, the percent done (0-100), the bytes read so
 * far and the total length to the ProgressListener.
 */
public class WResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    /**
     * Built once and cached, so repeated source() calls share one stream and one running count.
     */
    private BufferedSource source;

    public WResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // A result of -1 marks the end of the stream and triggers no callback; a null
                    // listener only turns reporting off.
                    if (n != -1 && listener != null) {
                        read += n;
                        long total = contentLength();
                        // Percent is read × 100 / total, e.g. 500 of 2000 bytes gives 25.0; an
                        // unknown length (-1) reports 0 percent throughout.
                        listener.onProgressUpdate(total > 0 ? read * 100f / total : 0f, read, total);
                    }
                    return n;
                }
            });
        }
        return source;
    }
}
