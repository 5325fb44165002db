/*
 * Checks that VideoRendererListener.EventDispatcher hands events to its listener through the given
 * Handler rather than calling it directly. A dynamic Proxy records each invoked method's name and
 * first argument. Nothing is recorded until the main looper is idled, and then both events appear
 * in the order they were dispatched.
 */
package app.video.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.VideoSize;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoRendererListenerTest {

    @Test
    public void eventsArePostedToTheListenersHandler() {
        List<String> calls = new ArrayList<>();
        // The Proxy implements every listener method at once, and returning null suits methods
        // that return void.
        VideoRendererListener listener = (VideoRendererListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {VideoRendererListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
        VideoRendererListener.EventDispatcher dispatcher =
                new VideoRendererListener.EventDispatcher(new Handler(Looper.getMainLooper()), listener);

        dispatcher.videoSizeChanged(new VideoSize(640, 360));
        dispatcher.codecError(new IllegalStateException("codec"));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls.size());
        assertTrue(calls.get(0).startsWith("onVideoSizeChanged"));
        // codecError must reach onVideoCodecError with the same exception, whose toString gives
        // the class name and message.
        assertEquals("onVideoCodecError java.lang.IllegalStateException: codec", calls.get(1));
    }
}
