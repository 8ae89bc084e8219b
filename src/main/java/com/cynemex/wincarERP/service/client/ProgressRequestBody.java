/*
 * Wraps another request body so that writing it reports progress: the content type and length pass
 * straight through, while writeTo sends every byte through a counting sink that tells the listener
 * the running total after each write.
 */
package com.cynemex.wincarERP.service.client;

import com.cynemex.wincarERP.service.ProgressRequestListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports to the listener how many bytes of it have been written.
 * The callback runs on the thread that sends the request.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final ProgressRequestListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(bufferedSink);
        // Without the flush, bytes still held in the buffer would never reach the counter, and the
        // final progress call would be missed.
        bufferedSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0L;
        private long contentLength = -1L;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The length is asked for lazily, on the first write. If the wrapped body reports -1,
            // it is asked again on every write and the done flag stays false.
            if (contentLength < 0) {
                contentLength = contentLength();
            }
            bytesWritten += byteCount;
            // A 1000-byte body written as 600 then 400 bytes reports (600, 1000, false), then
            // (1000, 1000, true).
            progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
        }
    }
}
