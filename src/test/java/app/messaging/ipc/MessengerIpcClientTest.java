/*
 * Drives MessengerIpcClient against a Messenger that Robolectric binds for the REGISTER intent,
 * and checks the converter and CloudMessage parceling next to it. In the first test, a main-looper
 * Handler serves as the bound binder. Each request the client sends lands in that handler, which
 * echoes the request's nested "data" bundle back through replyTo. In the second test, the action
 * is declared unbindable, so the request fails instead. Replies and failures both arrive as Task
 * outcomes, so each test pumps the main looper with await before reading them.
 */
package app.messaging.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessengerIpcClientTest {

    /**
     * Both tests key their binding setup on this intent: the first gives it a service binder, the
     * second declares its action unbindable.
     */
    private static final Intent SERVICE =
            new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between rounds, so about
     * five seconds at most. It returns early once every task is complete; otherwise it returns
     * silently and leaves the assertions that follow to fail.
     */
    private static void await(Task<?>... tasks) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = true;
            for (Task<?> task : tasks) done &= task.isComplete();
            if (done) return;
            Thread.sleep(10);
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void requestsGoToTheBoundServiceAndRepliesCompleteTheirTasks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        // The handler runs on the main looper, so it sees messages only while await idles that
        // looper. For each request it records what, the oneWay flag and the pkg string.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            Bundle data = message.getData();
            seen.add(message.what + " " + data.getBoolean("oneWay") + " " + data.getString("pkg"));
            Message reply = Message.obtain();
            // The reply carries the request's arg1 back unchanged, together with ack=true and a
            // data bundle echoing the request's q value.
            reply.arg1 = message.arg1;
            Bundle answer = new Bundle();
            answer.putBoolean("ack", true);
            answer.putBundle("data", bundle("echo", data.getBundle("data").getString("q")));
            reply.setData(answer);
            try {
                message.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(SERVICE,
                new ComponentName("com.google.android.gms", "Register"), service.getBinder());

        MessengerIpcClient client = MessengerIpcClient.getInstance(app);
        Task<Bundle> request = client.sendMessage(1, bundle("q", "token?"));
        Task<Bundle> oneWay = client.sendOneWay(3, bundle("q", "ack me"));
        await(request, oneWay);

        assertEquals("token?", request.getResult().getString("echo"));
        assertTrue(oneWay.isSuccessful());
        // The list checks order and flags together: the sendMessage request arrives first with
        // oneWay false, the sendOneWay request second with oneWay true, and both carry the app's
        // own package name.
        assertEquals(List.of("1 false " + app.getPackageName(), "3 true " + app.getPackageName()), seen);
    }

    @Test
    public void unbindableServiceFailsTheRequestAndRpcReportsServiceNotAvailable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable(SERVICE.getAction());
        MessengerIpcClient client = new MessengerIpcClient(app, Executors.newSingleThreadScheduledExecutor());
        Task<Bundle> request = client.sendMessage(1, new Bundle());
        await(request);
        assertEquals("Unable to bind to service", request.getException().getMessage());

        // Passing the failed task through RpcBundleConverter turns the bind failure into an
        // IOException with the SERVICE_NOT_AVAILABLE message. The lines after show that a
        // successful bundle passes through unchanged.
        Task<Object> rpc = request.continueWith(RpcBundleConverter.INSTANCE);
        await(rpc);
        assertTrue(rpc.getException() instanceof IOException);
        assertEquals("SERVICE_NOT_AVAILABLE", rpc.getException().getMessage());
        Bundle reply = bundle("r", "ok");
        // Tasks.forResult is already complete and Runnable::run runs the continuation inline, so
        // getResult can be read without pumping the looper.
        assertEquals(reply, Tasks.forResult(reply).continueWith(Runnable::run, RpcBundleConverter.INSTANCE).getResult());
    }

    @Test
    public void cloudMessageIsReadBackByTheCreator() {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("score", "187/4");
        Parcel parcel = Parcel.obtain();
        new CloudMessage(intent).writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 after writing, because createFromParcel reads
        // from the current data position.
        parcel.setDataPosition(0);
        CloudMessage message = (CloudMessage) new CloudMessageCreator().createFromParcel(parcel);
        assertEquals("187/4", message.getIntent().getStringExtra("score"));
    }
}
