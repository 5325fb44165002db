/*
 * Runs a ParsingLoadable through a media3 Loader on a byte-array source and checks both the parsed
 * result and the byte count. A second test checks SlidingPercentile's weighted window.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParsingLoadableTest {

    @Test
    public void loaderRunsTheLoadableAndParsesTheResponse() throws Exception {
        byte[] body = "overs=20".getBytes(StandardCharsets.UTF_8);
        // The parser joins the URI and the body, so the result shows both reached it.
        ParsingLoadable loadable = new ParsingLoadable(new ByteArrayDataSource(body),
                Uri.parse("data:manifest"), C.DATA_TYPE_MANIFEST,
                (uri, in) -> uri + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
        AtomicReference<String> done = new AtomicReference<>();
        // media3's Loader loads on its own thread and posts callbacks to the looper of the thread
        // that started it, here the Robolectric main looper.
        Loader loader = new Loader("test");
        loader.startLoading(loadable, new Loader.Callback<ParsingLoadable>() {
            @Override public void onLoadCompleted(ParsingLoadable l, long now, long duration) { done.set((String) l.getResult()); }
            @Override public void onLoadCanceled(ParsingLoadable l, long now, long duration, boolean released) {}
            @Override public Loader.LoadErrorAction onLoadError(ParsingLoadable l, long now, long duration, IOException e, int count) {
                return Loader.DONT_RETRY;
            }
        }, 0);
        // Polls up to 500 times at 10 ms, about five seconds. Each round idles the main looper so
        // that posted callbacks run.
        for (int i = 0; i < 500 && done.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stops the loader's thread before asserting, so no thread outlives the test.
        loader.release();
        assertEquals("data:manifest overs=20", done.get());
        // Eight bytes for "overs=20".
        assertEquals(body.length, loadable.bytesLoaded());
    }

    @Test
    public void slidingPercentileDropsTheOldestWeight() {
        // A maximum total weight of 10 with samples of weight 5 leaves room for two samples, so
        // each third sample pushes the oldest one out.
        SlidingPercentile percentile = new SlidingPercentile(10);
        percentile.addSample(5, 100f);
        percentile.addSample(5, 1f);
        percentile.addSample(5, 3f); // pushes out the 100
        // With 1 and 3 left, each carrying half the weight, the test expects the median to be 1
        // and the 100th percentile to be 3.
        assertEquals(1f, percentile.getPercentile(0.5f), 0f);
        assertEquals(3f, percentile.getPercentile(1f), 0f);
    }
}
